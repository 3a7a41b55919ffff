/*
 * Helpers under an obfuscated name: S turns an integer size (width in the high 32 bits, height in
 * the low) into a float size packed the same way (compose-ui's IntSize.toSize); h runs an
 * animation on an animation state from a start time, calling block at each frame, until it ends
 * (animation-core's animate; a suspend call, its continuation last).
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class jq1 {
    private jq1() {
    }

    public static long S(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static Object h(AnimationState state, Animation animation, long startTimeNanos, Function1 block, Continuation continuation) {
        return SuspendAnimationKt.animate(state, animation, startTimeNanos, block, continuation);
    }
}
