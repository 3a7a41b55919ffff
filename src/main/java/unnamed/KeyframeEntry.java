/*
 * One entry of a keyframe index: the time range it covers and whether a keyframe starts it.
 */
package unnamed;

import kotlin.ranges.LongRange;

public final class KeyframeEntry {
    public final LongRange time;
    public final boolean keyframe;

    public KeyframeEntry(LongRange time, boolean keyframe) {
        this.time = time;
        this.keyframe = keyframe;
    }
}
