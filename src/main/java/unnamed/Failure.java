/*
 * A fetch that failed (MediaLoadCoroutine kind 1): what went wrong.
 */
package unnamed;

public final class Failure extends FetchResult {
    public final ErrorDetail error;

    public Failure(ErrorDetail error) {
        this.error = error;
    }
}
