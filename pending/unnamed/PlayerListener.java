/*
 * Callbacks for a player covering frame size, decoder statistics, state, load events, format
 * changes, reported counts and playback info. An implementer must supply onEvents and overrides
 * only the other callbacks it needs.
 */
package unnamed;

/**
 * Listener of player events. All methods except {@link #onEvents} have no-op default implementations.
 */
public interface PlayerListener {

    default void onFrameSizeChanged(FrameSize frameSize) {}

    default void onDecoderStats(DecoderStats stats) {}

    default void onStateChanged(int state) {}

    default void onLoadEvent(LoadEvent event) {}

    default void onFormatChanged(SourceFormat format, DecoderInfo info) {}

    default void onPlayerLoadEvent(PlayerRef player, LoadEvent event) {}

    default void onCountReported(PlayerRef player, int count, long time) {}

    default void onPlaybackInfo(PlayerRef player, PlaybackInfo info) {}

    /** Called when one or more player states changed. */
    void onEvents(PlayerRef player, EventSet events);
}
