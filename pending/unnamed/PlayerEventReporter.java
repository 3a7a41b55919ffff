/*
 * Turns player, media-source, metadata and surface callbacks into numbered events, each stamped
 * with an EventTime, and hands them to a ListenerSet. Every callback first picks which media
 * period the event concerns. Most player changes use the playing period, rendering and output
 * changes use the reading period, load callbacks use the period they name, and bandwidth samples
 * use the newest queued period. mediaPeriodQueue is shared state kept in step by the timeline and
 * discontinuity callbacks. setPlayer must run before any event arrives, because building an
 * EventTime reads the player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class PlayerEventReporter
        implements PlayerEventListener,
        MediaSourceListener,
        MetadataListener,
        SurfaceCallback {

    public final Clock clock;
    public ListenerSet listeners;
    public PlayerWrapper player;
    public HandlerWrapper playerHandler;
    /**
     * Holds the queued items, the playing and reading ids, the previous id and a map from period
     * id to timeline, all read whenever an event time is built.
     */
    public final CodecConfig mediaPeriodQueue;
    public final Period window;
    public final Window period;
    /**
     * Cleared when a discontinuity with reason 1 arrives; nothing shown here sets it.
     */
    public boolean pendingSeek;
    /**
     * Maps each event type to the EventTime of its latest dispatch.
     */
    public final SparseArray eventTimes;

    /**
     * The first ListenerSet is bound to the thread of the current looper, and setPlayer later
     * replaces it; clock.getClass() throws at once for a null clock.
     */
    public PlayerEventReporter(Clock clock) {
        clock.getClass();
        this.clock = clock;
        this.listeners = new ListenerSet((Util.currentLooper()).getThread());
        this.window = new Period();
        this.period = new Window();
        this.mediaPeriodQueue = new CodecConfig(this.window);
        this.eventTimes = new SparseArray<>();
    }

    @Override
    public void onBandwidthEstimate(int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        CodecConfig queue = this.mediaPeriodQueue;
        // Uses the last queued period, or none when the queue is empty, in which case eventTimeFor
        // falls back to the player's current window.
        MediaPeriodId mediaPeriodId = ((MediaPeriodQueueItems) queue.items).isEmpty()
                ? null
                : (MediaPeriodId) StringFormat.last((MediaPeriodQueueItems) queue.items);
        EventTime eventTime = this.eventTimeFor(mediaPeriodId);
        this.sendEvent(eventTime, 1006, new BandwidthSampleEvent(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate));
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        EventTime time = this.currentEventTime();
        sendEvent(time, 9, new ByteAction((byte) 14));
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, MediaLoadDetails mediaLoadData, IOException error, boolean wasCanceled) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1003, new EventCallback(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public void onRenderedFirstFrame() {
        EventDefaults defaults = EventDefaults.DEFAULT;
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 20, new RoutedCallback((byte) 9));
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 24, new RoutedCallback((byte) 24));
    }

    @Override
    public void onVideoSizeChanged(VideoSizeInfo size) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 27, new RoutedCallback((byte) 25));
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParams params) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 2, new RoutedCallback((byte) 17));
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, MediaLoadDetails mediaLoadData, int retryCount) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1000, new RoutedCallback((byte) 26));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 7, new RoutedCallback((byte) 11));
    }

    /**
     * Stamps an event against the period the queue marks as playing.
     */
    public final EventTime currentEventTime() {
        CodecConfig queue = this.mediaPeriodQueue;
        return this.eventTimeFor((MediaPeriodId) queue.playing);
    }

    /**
     * When the queue knows the period, its own timeline and the window holding it are used.
     * Otherwise the player's current window and timeline are used with no period id.
     */
    public final EventTime eventTimeFor(MediaPeriodId mediaPeriodId) {
        // Throws NullPointerException when setPlayer has not yet been called.
        this.player.getClass();
        Timeline period;
        if (mediaPeriodId == null) {
            period = null;
        } else {
            period = (Timeline) ((MapHolder) this.mediaPeriodQueue.periodByUid).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && period != null) {
            Period timeline = period.getPeriodByUid(mediaPeriodId.periodUid, this.window);
            return this.createEventTime(period, timeline.windowIndex, mediaPeriodId);
        }
        // Fallback for a null id or for a period the queue has no timeline for.
        int windowIndex = this.player.getCurrentWindowIndex();
        Timeline currentTimeline = this.player.getCurrentTimeline();
        // A stale index, for example index 3 against a two-window timeline, swaps in
        // Timeline.EMPTY so no window is looked up past the end.
        if (windowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY;
        }
        return this.createEventTime(currentTimeline, windowIndex, null);
    }

    /**
     * Builds the EventTime from two views taken at the same elapsed-realtime instant. One is the
     * event's own timeline, window and period, with a position derived for them. The other is the
     * player's current timeline, window, playing period, position and buffered duration.
     */
    public final EventTime createEventTime(Timeline period, int windowIndex, MediaPeriodId eventMediaPeriodId) {
        // An empty timeline cannot hold a period, so the period id is dropped.
        if (period.isEmpty()) {
            eventMediaPeriodId = null;
        }
        this.clock.getClass();
        long realtimeMs = SystemClock.elapsedRealtime();
        int i = 0;
        boolean isInCurrentWindow;
        // The event counts as in the current window only when both the timeline and the window
        // index match the player's.
        if (period.equals(this.player.getCurrentTimeline()) && windowIndex == this.player.getCurrentWindowIndex()) {
            i = 1;
        }
        isInCurrentWindow = i != 0;
        long eventPositionMs = 0;
        // For an ad period the player's position is used only when the player is in that same ad
        // group and ad; any other ad keeps position 0.
        if (eventMediaPeriodId != null && eventMediaPeriodId.isAd()) {
            if (isInCurrentWindow && this.player.getCurrentAdGroupIndex() == eventMediaPeriodId.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == eventMediaPeriodId.adIndex) {
                eventPositionMs = this.player.getCurrentPosition();
            }
        } else if (isInCurrentWindow) {
            PlayerWrapper playerW = this.player;
            playerW.checkThread();
            eventPositionMs = playerW.positionOf(playerW.playbackInfo);
        } else if (!period.isEmpty()) {
            Window window = period.getWindowAt(windowIndex, this.period, 0L);
            long defaultPositionMs = Util.usToMs(window.defaultPositionUs);
            eventPositionMs = defaultPositionMs;
        }
        CodecConfig queue = this.mediaPeriodQueue;
        MediaPeriodId mediaPeriodId2 = (MediaPeriodId) queue.playing;
        Timeline currentTimeline = this.player.getCurrentTimeline();
        int currentWindowIndex = this.player.getCurrentWindowIndex();
        long currentPosition = this.player.getCurrentPosition();
        PlayerWrapper player = this.player;
        player.checkThread();
        return new EventTime(realtimeMs, period, windowIndex, eventMediaPeriodId,
                eventPositionMs, currentTimeline, currentWindowIndex, mediaPeriodId2,
                currentPosition, Util.usToMs(player.playbackInfo.bufferedDurationUs));
    }

    /**
     * Serves load and format callbacks that carry their own window index. A null id uses that
     * index on the player's timeline. An id the queue does not know uses Timeline.EMPTY with the
     * given index, and a known id resolves as in eventTimeFor.
     */
    public final EventTime eventTimeForPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        if (!(mediaPeriodId != null)) {
            Timeline currentTimeline = this.player.getCurrentTimeline();
            if (windowIndex >= currentTimeline.getWindowCount()) {
                currentTimeline = Timeline.EMPTY;
            }
            return this.createEventTime(currentTimeline, windowIndex, null);
        }
        Timeline period = (Timeline) ((MapHolder) this.mediaPeriodQueue.periodByUid).get(mediaPeriodId);
        if (period == null) {
            return this.createEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        return this.eventTimeFor(mediaPeriodId);
    }

    /**
     * Stamps an event against the period the queue marks as reading.
     */
    public final EventTime lastEventTime() {
        CodecConfig queue = this.mediaPeriodQueue;
        return this.eventTimeFor((MediaPeriodId) queue.reading);
    }

    /**
     * Records the time before dispatch; a later event of the same type replaces the stored entry.
     */
    public final void sendEvent(EventTime eventTime, int eventType, EventAction action) {
        eventTimes.put(eventType, eventTime);
        listeners.sendEvent(eventType, action);
    }

    /**
     * Attaches the player and moves listener dispatch onto the given looper. The assertion allows
     * a first attach at any time, but a replacement only while the media period queue is empty.
     * The new ListenerSet keeps the existing listeners and strictThreads setting and uses a
     * callback bound to this reporter and the player.
     */
    public final void setPlayer(PlayerWrapper player, Looper looper) {
        PlaylistHelper.checkAssertion(this.player == null
                || ((MediaPeriodQueueItems) this.mediaPeriodQueue.items).isEmpty());
        this.player = player;
        this.playerHandler = this.clock.createHandler(looper, null);
        ListenerSet listenerSet = this.listeners;
        PayloadCallback callback = new PayloadCallback(this, player, (byte) 0);
        Clock clock = this.clock;
        PlaylistHelper.checkAssertion(clock != null);
        this.listeners = new ListenerSet(listenerSet.listeners, looper, looper.getThread(), clock, callback, listenerSet.strictThreads);
    }

    @Override
    public void onCues(CueBatch cues) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 25, new CuesCallback(eventTime, cues));
    }

    @Override
    public void onAvailableCommandsChanged(CommandSet commands) {
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        EventTime eventTime;
        MediaPeriodId mediaPeriodId;
        // Errors that name a media period are stamped against that period; all others use the
        // playing period.
        if (error instanceof PlaybackError && (mediaPeriodId = error.mediaPeriodId) != null) {
            eventTime = this.eventTimeFor(mediaPeriodId);
        } else {
            eventTime = this.currentEventTime();
        }
        sendEvent(eventTime, 10, new EventCallback(eventTime, error));
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 6, new RoutedCallback((byte) 13));
    }

    @Override
    public void onPositionDiscontinuity(int reason, PositionSnapshot oldInfo, PositionSnapshot newInfo) {
        // Reason 1 clears the pending seek flag before the queue is refreshed.
        if (reason == 1) {
            this.pendingSeek = false;
        }
        PlayerWrapper player = this.player;
        player.getClass();
        CodecConfig mediaPeriodQueue = this.mediaPeriodQueue;
        // The playing period is recomputed from the player before the event time is built, so the
        // event reflects the state after the discontinuity.
        mediaPeriodQueue.playing = CodecConfig.update(player,
                (MediaPeriodQueueItems) mediaPeriodQueue.items,
                (MediaPeriodId) mediaPeriodQueue.previous,
                (Period) mediaPeriodQueue.window);
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 11, new PositionCallback(eventTime, reason, oldInfo, newInfo));
    }

    @Override
    public void onTimelineChanged(int reason) {
        PlayerWrapper player = this.player;
        player.getClass();
        CodecConfig mediaPeriodQueue = this.mediaPeriodQueue;
        // Same refresh as for discontinuities, done before the queue sees the new timeline and
        // before the event time is built.
        mediaPeriodQueue.playing = CodecConfig.update(player,
                (MediaPeriodQueueItems) mediaPeriodQueue.items,
                (MediaPeriodId) mediaPeriodQueue.previous,
                (Period) mediaPeriodQueue.window);
        // Gives the queue the player's new timeline before currentEventTime reads the queue's
        // period map.
        mediaPeriodQueue.updateQueuedPeriods(player.getCurrentTimeline());
        EventTime eventTime = currentEventTime();
        sendEvent(eventTime, 0, new ByteAction(eventTime, reason));
    }

    @Override
    public void onMediaMetadataChanged(MediaDetails mediaMetadata) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 14, new ByteAction((byte) 2));
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadDetails mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new PayloadCallback(eventTime, mediaLoadData, (byte) 1));
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadDetails mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1005, new ByteAction((byte) 10));
    }

    @Override
    public void onPlayerErrorChanged(PlaybackError error) {
        EventTime eventTime;
        MediaPeriodId mediaPeriodId;
        if (error instanceof PlaybackError && (mediaPeriodId = error.mediaPeriodId) != null) {
            eventTime = this.eventTimeFor(mediaPeriodId);
        } else {
            eventTime = this.currentEventTime();
        }
        sendEvent(eventTime, 10, new RoutedCallback((byte) 14));
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 19, new ByteAction((byte) 12));
    }

    @Override
    public void onRepeatModeChanged(int mode) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 8, new RoutedCallback((byte) 22));
    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 3, new ByteAction((byte) 20));
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(TrackList tracks) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 27, new RoutedCallback(eventTime, tracks));
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 23, new ByteAction((byte) 16));
    }

    @Override
    public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, -1, new RoutedCallback((byte) 8));
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason, boolean verticalFadePlayer) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 5, new RoutedCallback((byte) 15));
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, MediaLoadDetails mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1002, new ByteAction((byte) 4));
    }

    @Override
    public void onSeekForwardIncrementChanged(int incrementMs) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 21, new ByteAction((byte) 7));
    }

    @Override
    public void onDeviceInfoChanged(DeviceDetails deviceInfo) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 12, new RoutedCallback((byte) 7));
    }

    @Override
    public void onAudioAttributesChanged(AudioSettings audioAttributes) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 13, new ByteAction((byte) 22));
    }

    @Override
    public void onVolumeChanged(VolumeState trackSelections) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 28, new RoutedCallback((byte) 10));
    }

    @Override
    public void onSeekBackIncrementChanged(int incrementMs) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 4, new RoutedCallback((byte) 20));
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventDetails loadEventInfo, MediaLoadDetails mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1001, new ByteAction((byte) 6));
    }

    @Override
    public void onMediaItemTransition(MediaEntry mediaItem, int reason) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 1, new ByteAction((byte) 24));
    }
}
