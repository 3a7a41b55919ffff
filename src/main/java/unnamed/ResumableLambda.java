/*
 * Runs a two-argument block once as a resumable step: the first resume starts the block with the
 * stored completion and this object, the second returns the resumed value, and any later resume is
 * reported as already completed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function2;

public final class ResumableLambda extends ContinuationBase {
    public final Function2 block;
    public final Continuation completion;
    public byte state;

    public ResumableLambda(Continuation parent, Continuation completion, Function2 block) {
        super(parent);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Each case advances state before doing any work, so a repeated resume always falls into
        // the next branch.
        switch(this.state) {
            case 0:
                this.state = 1;
                ResultKt.throwOnFailure(o);
                Function2 block = this.block;
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                return block.invoke(this.completion, this);
            case 1:
                this.state = 2;
                ResultKt.throwOnFailure(o);
                return o;
            default:
                CoroutineErrors.illegalState("This coroutine had already completed");
                return null;
        }
    }
}
