/*
 * A suspending block launched for a node: kind 4 brings a rectangle into view in a ScrollNode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumableTask implements Function2 {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public ResumableTask(Object target, Object arg, Continuation continuation, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScrollNode) target).bringIntoView((RectBounds) arg, (Continuation) continuation);
    }
}
