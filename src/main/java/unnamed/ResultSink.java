/*
 * A continuation waiting for one value (what a frame callback returns): complete resumes it with
 * the value, or with the failure when the value is a FailureResult; accept resumes it with the
 * value as it is.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public interface ResultSink extends Continuation {
    default void complete(Object result) {
        resumeWith(result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).exception) : result);
    }

    default void accept(Object value) {
        resumeWith(value);
    }
}
