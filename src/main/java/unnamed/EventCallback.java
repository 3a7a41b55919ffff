/*
 * Error event for the analytics listeners: a load error (with its load, media data and whether
 * the load was canceled) reports onLoadError, a player error reports onPlayerError.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/**
 * One class carries two event forms; a non-null playerError selects the player-error form.
 */
public final class EventCallback implements ListenerSet.Event<AnalyticsListener> {
    public final EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException loadError;
    public final boolean wasCanceled;
    public final PlaybackException playerError;

    public EventCallback(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.loadError = error;
        this.wasCanceled = wasCanceled;
        // A null playerError marks this instance as a load error for invoke.
        this.playerError = null;
    }

    public EventCallback(EventTime eventTime, PlaybackException error) {
        this.eventTime = eventTime;
        this.loadEventInfo = null;
        this.mediaLoadData = null;
        this.loadError = null;
        // In the player-error form the load fields are null or false and invoke never reads them.
        this.wasCanceled = false;
        this.playerError = error;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Only playerError decides which callback runs; the load fields are not consulted to
        // choose.
        if (playerError != null) {
            listener.onPlayerError(eventTime, playerError);
        } else {
            // Passes all the load details, including wasCanceled, to the listener exactly as given
            // to the constructor.
            listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, loadError, wasCanceled);
        }
    }
}
