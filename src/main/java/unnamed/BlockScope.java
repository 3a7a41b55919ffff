/*
 * Owner of the suspending runBlock(time, block) that SuspendingLambdaImpl is the frame of
 * (TypeUtil.runBlock is called on it); the frame keeps the owner in scope and the block across a
 * suspension and re-enters with them when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface BlockScope {
    Object runBlock(long time, Function1 block, Continuation continuation);
}
