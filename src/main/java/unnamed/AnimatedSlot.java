/*
 * The two contents of an animated content while it changes (the one going and the one coming),
 * each measured with the size it is placed in, the content's scope, and its size transform
 * (a state holding a ClipSizeTransform, or null for none).
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimatedSlot {
    public MeasuredItem firstPlaceable;
    public long firstSize;
    public MeasuredItem secondPlaceable;
    public long secondSize;
    public final AnimatedScope scope;
    public final State sizeTransform;

    public AnimatedSlot(AnimatedScope scope, State sizeTransform) {
        this.scope = scope;
        this.sizeTransform = sizeTransform;
    }
}
