/*
 * What went wrong with a fetch (MediaLoadCoroutine kind 1): the HTTP status when there was one
 * (null for a network failure), a short key ("http_404", "network"), the message shown to the
 * user and a technical detail.
 */
package unnamed;

public final class ErrorDetail {
    public final Integer code;
    public final String key;
    public final String message;
    public final String detail;

    public ErrorDetail(Integer code, String key, String message, String detail) {
        this.code = code;
        this.key = key;
        this.message = message;
        this.detail = detail;
    }
}
