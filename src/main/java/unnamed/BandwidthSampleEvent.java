/*
 * Bandwidth estimate event for the analytics listeners: load time, bytes loaded and the estimate.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

/**
 * Every field is final and set once, so ListenerSet can hand this same event, with the same
 * values, to each listener in turn.
 */
public final class BandwidthSampleEvent implements ListenerSet.Event<AnalyticsListener> {
    public final EventTime eventTime;
    public final int totalLoadTimeMs;
    public final long totalBytesLoaded;
    public final long bitrateEstimate;

    public BandwidthSampleEvent(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Forwards the fields in the order onBandwidthEstimate declares them: event time, load
        // time in milliseconds, bytes loaded, then the bitrate estimate.
        listener.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }
}
