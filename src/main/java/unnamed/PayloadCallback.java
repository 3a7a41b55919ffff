/*
 * Two jobs of PlayerEventReporter's ListenerSet. Kind 0 (reporter, player) ends each round of
 * events: it hands every listener onEvents with the round's event types and the reporter's event
 * times. Kind 1 (event time, media load data) reports onDownstreamFormatChanged.
 */
package unnamed;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class PayloadCallback implements ListenerSet.Event<AnalyticsListener>, ListenerSet.IterationFinishedEvent<AnalyticsListener> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PayloadCallback(PlayerEventReporter reporter, Player player, byte kind) {
        this.first = reporter;
        this.second = player;
        this.kind = kind;
    }

    public PayloadCallback(EventTime eventTime, MediaLoadData mediaLoadData, byte kind) {
        this.first = eventTime;
        this.second = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener, FlagSet eventFlags) {
        listener.onEvents((Player) second, new AnalyticsListener.Events(eventFlags, ((PlayerEventReporter) first).eventTimes));
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onDownstreamFormatChanged((EventTime) first, (MediaLoadData) second);
    }
}
