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
import android.util.SparseArray;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.io.IOException;

public final class PlayerEventReporter
        implements Player.Listener,
        MediaSourceEventListener,
        BandwidthMeter.EventListener {

    public final Clock clock;
    public ListenerSet listeners;
    public Player player;
    public HandlerWrapper playerHandler;
    /**
     * Holds the queued items, the playing and reading ids, the previous id and a map from period
     * id to timeline, all read whenever an event time is built.
     */
    public final MediaPeriodQueueTracker mediaPeriodQueue;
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
        this.listeners = new ListenerSet(Util.getCurrentOrMainLooper(), clock, (listener, flags) -> {});
        this.window = new Period();
        this.period = new Window();
        this.mediaPeriodQueue = new MediaPeriodQueueTracker(this.window);
        this.eventTimes = new SparseArray<>();
    }

    @Override
    public void onBandwidthSample(int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        MediaPeriodQueueTracker queue = this.mediaPeriodQueue;
        // Uses the last queued period, or none when the queue is empty, in which case eventTimeFor
        // falls back to the player's current window.
        MediaPeriodId mediaPeriodId = ((ImmutableList) queue.items).isEmpty()
                ? null
                : (MediaPeriodId) Iterables.getLast((ImmutableList) queue.items);
        EventTime eventTime = this.eventTimeFor(mediaPeriodId);
        this.sendEvent(eventTime, 1006, new BandwidthSampleEvent(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate));
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        EventTime time = this.currentEventTime();
        sendEvent(time, 3, new ByteAction((byte) 14));
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1003, new EventCallback(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public void onRenderedFirstFrame() {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 26, new RoutedCallback((byte) 9));
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 24, new RoutedCallback((byte) 24));
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 25, new RoutedCallback((byte) 25));
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters params) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 12, new RoutedCallback((byte) 17));
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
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
        MediaPeriodQueueTracker queue = this.mediaPeriodQueue;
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
            period = (Timeline) ((ImmutableMap) this.mediaPeriodQueue.periodByUid).get(mediaPeriodId);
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
        long realtimeMs = this.clock.elapsedRealtime();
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
            if (isInCurrentWindow && this.player.getCurrentAdGroupIndex() == eventMediaPeriodId.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == eventMediaPeriodId.adIndexInAdGroup) {
                eventPositionMs = this.player.getCurrentPosition();
            }
        } else if (isInCurrentWindow) {
            Player playerW = this.player;
            eventPositionMs = playerW.getContentPosition();
        } else if (!period.isEmpty()) {
            Window window = period.getWindow(windowIndex, this.period, 0L);
            long defaultPositionMs = Util.usToMs(window.defaultPositionUs);
            eventPositionMs = defaultPositionMs;
        }
        MediaPeriodQueueTracker queue = this.mediaPeriodQueue;
        MediaPeriodId mediaPeriodId2 = (MediaPeriodId) queue.playing;
        Timeline currentTimeline = this.player.getCurrentTimeline();
        int currentWindowIndex = this.player.getCurrentWindowIndex();
        long currentPosition = this.player.getCurrentPosition();
        Player player = this.player;
        return new EventTime(realtimeMs, period, windowIndex, eventMediaPeriodId,
                eventPositionMs, currentTimeline, currentWindowIndex, mediaPeriodId2,
                currentPosition, player.getTotalBufferedDuration());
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
        Timeline period = (Timeline) ((ImmutableMap) this.mediaPeriodQueue.periodByUid).get(mediaPeriodId);
        if (period == null) {
            return this.createEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        return this.eventTimeFor(mediaPeriodId);
    }

    /**
     * Stamps an event against the period the queue marks as reading.
     */
    public final EventTime lastEventTime() {
        MediaPeriodQueueTracker queue = this.mediaPeriodQueue;
        return this.eventTimeFor((MediaPeriodId) queue.reading);
    }

    /**
     * Records the time before dispatch; a later event of the same type replaces the stored entry.
     */
    public final void sendEvent(EventTime eventTime, int eventType, ListenerSet.Event action) {
        eventTimes.put(eventType, eventTime);
        listeners.sendEvent(eventType, action);
    }

    /**
     * Attaches the player and moves listener dispatch onto the given looper. The assertion allows
     * a first attach at any time, but a replacement only while the media period queue is empty.
     * The new ListenerSet keeps the existing listeners and strictThreads setting and uses a
     * callback bound to this reporter and the player.
     */
    public final void setPlayer(Player player, Looper looper) {
        Assertions.checkState(this.player == null
                || ((ImmutableList) this.mediaPeriodQueue.items).isEmpty());
        this.player = player;
        this.playerHandler = this.clock.createHandler(looper, null);
        ListenerSet listenerSet = this.listeners;
        PayloadCallback callback = new PayloadCallback(this, player, (byte) 0);
        Clock clock = this.clock;
        Assertions.checkState(clock != null);
        this.listeners = listenerSet.copy(looper, clock, callback);
    }

    @Override
    public void onCues(CueGroup cues) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 27, new CuesCallback(eventTime, cues));
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        EventTime eventTime;
        MediaPeriodId mediaPeriodId;
        // Errors that name a media period are stamped against that period; all others use the
        // playing period.
        if (error instanceof ExoPlaybackException && (mediaPeriodId = ((ExoPlaybackException) error).mediaPeriodId) != null) {
            eventTime = this.eventTimeFor(mediaPeriodId);
        } else {
            eventTime = this.currentEventTime();
        }
        sendEvent(eventTime, 10, new EventCallback(eventTime, error));
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 4, new RoutedCallback((byte) 13));
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldInfo, Player.PositionInfo newInfo, int reason) {
        // Reason 1 clears the pending seek flag before the queue is refreshed.
        if (reason == 1) {
            this.pendingSeek = false;
        }
        Player player = this.player;
        player.getClass();
        MediaPeriodQueueTracker mediaPeriodQueue = this.mediaPeriodQueue;
        // The playing period is recomputed from the player before the event time is built, so the
        // event reflects the state after the discontinuity.
        mediaPeriodQueue.playing = MediaPeriodQueueTracker.update(player,
                (ImmutableList) mediaPeriodQueue.items,
                (MediaPeriodId) mediaPeriodQueue.previous,
                (Period) mediaPeriodQueue.window);
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 11, new PositionCallback(eventTime, reason, oldInfo, newInfo));
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player player = this.player;
        player.getClass();
        MediaPeriodQueueTracker mediaPeriodQueue = this.mediaPeriodQueue;
        // Same refresh as for discontinuities, done before the queue sees the new timeline and
        // before the event time is built.
        mediaPeriodQueue.playing = MediaPeriodQueueTracker.update(player,
                (ImmutableList) mediaPeriodQueue.items,
                (MediaPeriodId) mediaPeriodQueue.previous,
                (Period) mediaPeriodQueue.window);
        // Gives the queue the player's new timeline before currentEventTime reads the queue's
        // period map.
        mediaPeriodQueue.updateQueuedPeriods(player.getCurrentTimeline());
        EventTime eventTime = currentEventTime();
        sendEvent(eventTime, 0, new ByteAction(eventTime, reason));
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 14, new ByteAction((byte) 2));
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new PayloadCallback(eventTime, mediaLoadData, (byte) 1));
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1005, new ByteAction((byte) 10));
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        EventTime eventTime;
        MediaPeriodId mediaPeriodId;
        if (error instanceof ExoPlaybackException && (mediaPeriodId = ((ExoPlaybackException) error).mediaPeriodId) != null) {
            eventTime = this.eventTimeFor(mediaPeriodId);
        } else {
            eventTime = this.currentEventTime();
        }
        sendEvent(eventTime, 10, new RoutedCallback((byte) 14));
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 19, new ByteAction((byte) 12));
    }

    @Override
    public void onRepeatModeChanged(int mode) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 8, new RoutedCallback((byte) 22));
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 9, new ByteAction((byte) 20));
    }

    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 2, new RoutedCallback(eventTime, tracks));
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        EventTime eventTime = this.lastEventTime();
        sendEvent(eventTime, 23, new ByteAction((byte) 16));
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, -1, new RoutedCallback((byte) 8));
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 6, new RoutedCallback((byte) 15));
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1002, new ByteAction((byte) 4));
    }

    @Override
    public void onSeekForwardIncrementChanged(long incrementMs) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 17, new ByteAction((byte) 7));
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 29, new RoutedCallback((byte) 7));
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 20, new ByteAction((byte) 22));
    }

    @Override
    public void onVolumeChanged(float trackSelections) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 22, new RoutedCallback((byte) 10));
    }

    @Override
    public void onSeekBackIncrementChanged(long incrementMs) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 16, new RoutedCallback((byte) 20));
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        EventTime eventTime = this.eventTimeForPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1001, new ByteAction((byte) 6));
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        EventTime eventTime = this.currentEventTime();
        sendEvent(eventTime, 1, new ByteAction((byte) 24));
    }
}
