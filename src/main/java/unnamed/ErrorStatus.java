/*
 * The status of a playlist load that failed (PlaylistSelection.status), with its error.
 */
package unnamed;

public final class ErrorStatus {
    public final Object error;

    public ErrorStatus(Object error) {
        this.error = error;
    }
}
