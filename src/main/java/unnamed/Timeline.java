/*
 * A player's Media3 timeline, looked up through the app's Period holder.
 */
package unnamed;

import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class Timeline extends ForwardingTimeline {
    public Timeline(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }

    public androidx.media3.common.Timeline.Period getPeriodByUid(Object uid, unnamed.Period holder) {
        return getPeriodByUid(uid, holder.period);
    }
}
