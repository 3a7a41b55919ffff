/*
 * The base of compiled suspend functions under the name some decompiled blocks give it: the same
 * Kotlin continuation implementation as ContinuationBase (arity, completion).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendFunctionBase extends ContinuationBase {
    public SuspendFunctionBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
