/*
 * Position discontinuity event for the analytics listeners: old and new positions and the reason.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

/**
 * One event object per discontinuity; the ListenerSet hands it to each registered
 * AnalyticsListener in turn, so every listener gets the same final values.
 */
public final class PositionCallback implements ListenerSet.Event<AnalyticsListener> {
    public final EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionCallback(EventTime eventTime, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // The listener method takes both positions before the reason, unlike the constructor, so
        // the arguments are reordered here rather than passed straight through.
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }
}
