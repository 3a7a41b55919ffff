/*
 * ImportStateCollector's name for a failed import's banner state (ImportFailure): the failure's
 * message and the resource explaining its reason.
 */
package unnamed;

public final class ImportProgressError extends ImportFailure {
    public ImportProgressError(String message, int errorRes) {
        super(message, errorRes);
    }
}
