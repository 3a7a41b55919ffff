/*
 * The phase of a catalogue import that failed (with RunningState, what CatalogImportStatus
 * carries): the failure's message and its reason key ("network", "timeout", "http_404", ...,
 * which ImportBannerKt.errorMessageRes turns into a message), null when unknown.
 */
package unnamed;

public final class FailedState implements StateMarker {
    public final String message;
    public final String reason;

    public FailedState(String message, String reason) {
        this.message = message;
        this.reason = reason;
    }
}
