/*
 * A cancellation handler of a frame wait: kind 2 takes a frame clock's FrameRequest out of the
 * requests it waits in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelAction implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public CancelAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 2) {
            ((FrameRequest) target).cancel();
        }
        return Unit.INSTANCE;
    }
}
