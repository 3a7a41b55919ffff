/*
 * Base of the app's compiled suspend blocks and state machines. It is Kotlin's continuation
 * implementation, so the coroutine machinery starts and resumes these blocks as its own; the
 * blocks write create as create(completion, receiver), and the bridge below hands Kotlin's
 * create(receiver, completion) on to that form. resume(outcome) runs the block's step
 * (invokeSuspend) at once, as a compiled lambda's invoke does.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(int arity, Continuation completion) {
        super(completion);
    }

    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public Continuation create(Continuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return create(completion, receiver);
    }

    public Object resume(Object outcome) {
        return invokeSuspend(outcome);
    }
}
