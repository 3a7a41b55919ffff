/*
 * Player event for the analytics listeners. Built with the event time and the new tracks, it
 * reports onTracksChanged. Built with a kind alone it carries no event time to report with: the
 * event then reaches listeners only as its type in onEvents.
 */
package unnamed;

import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

public final class RoutedCallback implements ListenerSet.Event<AnalyticsListener> {
    public final byte kind;
    public final EventTime eventTime;
    public final Tracks tracks;

    public RoutedCallback(byte kind) {
        this.kind = kind;
        this.eventTime = null;
        this.tracks = null;
    }

    public RoutedCallback(EventTime eventTime, Tracks tracks) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.tracks = tracks;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (eventTime != null) {
            listener.onTracksChanged(eventTime, tracks);
        }
    }
}
