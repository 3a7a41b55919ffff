/*
 * A failed outcome handed to a ResultSink: the exception a callback threw. ResultSink.complete
 * turns it into the Kotlin failure result its continuation resumes with.
 */
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
