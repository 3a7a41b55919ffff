/*
 * The outcome of a run that threw: the error, with the code the handler gave for it.
 */
package unnamed;

public final class FailedOutcome implements InvokeOutcome {
    public final Throwable error;
    public final int code;

    public FailedOutcome(Throwable error, int code) {
        this.error = error;
        this.code = code;
    }
}
