/*
 * Player event for the analytics listeners. Built with the event time and a reason, it reports
 * onTimelineChanged. Built with a kind alone it carries no event time to report with: the event
 * then reaches listeners only as its type in onEvents.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

public final class ByteAction implements ListenerSet.Event<AnalyticsListener> {
    public final int kind;
    public final EventTime eventTime;

    public ByteAction(byte kind) {
        this.kind = kind;
        this.eventTime = null;
    }

    public ByteAction(EventTime eventTime, int reason) {
        this.kind = reason;
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (eventTime != null) {
            listener.onTimelineChanged(eventTime, kind);
        }
    }
}
