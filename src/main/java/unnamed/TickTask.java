/*
 * A frame callback made from a kind byte: RefreshTask waits one frame with kind 18 before it asks
 * for focus. It only takes the frame time; the wait is what it is for.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickTask implements Function1<Long, Unit> {
    public final byte kind;

    public TickTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
