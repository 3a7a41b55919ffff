/*
 * Callbacks for a player covering frame size, decoder statistics, state, load events, format
 * changes, reported counts and playback info. An implementer must supply onEvents and overrides
 * only the other callbacks it needs.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.PlaybackStats;
import androidx.media3.exoplayer.source.LoadEventInfo;

/**
 * Listener of player events. All methods except {@link #onEvents} have no-op default implementations.
 */
public interface PlayerListener extends AnalyticsListener {

    default void onFrameSizeChanged(VideoSize frameSize) {}

    default void onDecoderStats(DecoderCounters stats) {}

    default void onStateChanged(int state) {}

    default void onLoadEvent(LoadEventInfo event) {}

    default void onFormatChanged(Format format, DecoderReuseEvaluation info) {}

    default void onPlayerLoadEvent(Player player, LoadEventInfo event) {}

    default void onCountReported(Player player, int count, long time) {}

    default void onPlaybackInfo(Player player, PlaybackStats info) {}

    /** Called when one or more player states changed. */
    default void onEvents(Player player, Events events) {}

    /** Called with the events of one round and the time they happened at. */
    default void onEvents(EventTime eventTime, Events events) {}
}
