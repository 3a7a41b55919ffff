/*
 * One-argument functions of several kinds over two captured values. Kinds 1, 2 and 13 are the
 * cancellation handlers of a FrameClockElement's frame wait: 1 takes the FrameAwaiter (second)
 * out of the dispatcher's frame callbacks (first), 2 removes it from the clock's own Choreographer,
 * 13 takes the waiting coroutine out of the latch's awaiters.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction<R> implements Function1<Object, R> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SwitchFunction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public R invoke(Object argument) {
        switch (kind) {
            case 1:
                ((ContinuationBaseState) first).removeFrameCallback((Choreographer.FrameCallback) second);
                break;
            case 2:
                ((Choreographer) ((FrameClockElement) first).getTarget()).removeFrameCallback((Choreographer.FrameCallback) second);
                break;
            case 13: {
                ElementState latch = (ElementState) first;
                synchronized (latch.lock) {
                    latch.awaiters.remove(second);
                }
                break;
            }
            default:
                throw new IllegalStateException("SwitchFunction kind " + kind + " is not written");
        }
        return (R) Unit.INSTANCE;
    }
}
