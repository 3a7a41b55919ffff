/*
 * A continuation waited on from another thread under an obfuscated name (kotlinx-coroutines'
 * CancellableContinuationImpl, as withTransaction uses it): v prepares it, t gives the result when
 * it came already, else the suspension marker (the delegate resumes later); n resumes it with a
 * failure. Kotlin's SafeContinuation does the work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class sx implements Continuation<Object> {
    private final SafeContinuation<Object> safe;

    public sx(int resumeMode, Continuation delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    public void v() {
    }

    public Object t() {
        return safe.getOrThrow();
    }

    public void n(Throwable failure) {
        safe.resumeWith(ResultKt.createFailure(failure));
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }
}
