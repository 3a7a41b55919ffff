/*
 * Kotlin's SuspendLambda under an obfuscated name: the frame of a suspend lambda (cd0, whose step
 * is s) of the given arity, which q copies onto a new completion with its receiver (create). Its
 * frames are bd0 continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class b34 extends cd0 implements bd0 {
    public b34(int arity, bd0 completion) {
        super(completion);
    }

    public abstract bd0 q(bd0 completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return q((bd0) completion, receiver);
    }
}
