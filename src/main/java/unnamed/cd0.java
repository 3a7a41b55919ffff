/*
 * The base of a compiled suspend function's frame under its obfuscated name: Kotlin's
 * ContinuationImpl (ContinuationBase) whose step is named s; invokeSuspend hands on to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class cd0 extends ContinuationBase {
    public cd0(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
