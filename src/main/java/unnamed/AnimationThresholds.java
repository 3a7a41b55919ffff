/*
 * The visibility threshold of each animated value type (animation-core's visibility thresholds):
 * a size (PackedIntPairB) animates to within one pixel each way.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AnimationThresholds {
    public static final Map thresholds = Collections.singletonMap(PackedIntPairB.class, new PackedIntPairB(4294967297L));

    private AnimationThresholds() {
    }
}
