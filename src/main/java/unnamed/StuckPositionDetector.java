/*
 * Detects playback whose reported position stops moving. Each updatePosition call compares the
 * current period, window index, period index and position with the last snapshot. While the
 * position moves, it reschedules a delayed handler message; once the position stays unchanged for
 * intervalMs, it dispatches a playback issue event.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class StuckPositionDetector {
    public Object lastPeriod;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public final PlayerHolder playerHolder;
    public final int intervalMs;
    public boolean isTracking;
    public long lastUpdateMs;
    public int lastWindowIndex;

    public StuckPositionDetector(PlayerHolder playerHolder, int intervalMs) {
        this.playerHolder = playerHolder;
        this.intervalMs = intervalMs;
    }

    public final void updatePosition() {
        HandlerWrapper handler = (HandlerWrapper)this.playerHolder.handlerWrapper;
        PlayerWrapper player = (PlayerWrapper)this.playerHolder.player;
        // When not playing, the pending check message is removed and tracking stops, so the next
        // call during playback starts a fresh snapshot.
        if (!player.isPlaying()) {
            if (this.isTracking) {
                handler.removeMessages(2);
            }
            this.isTracking = false;
            return;
        }
        Timeline timeline = player.getCurrentTimeline();
        Object period = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int windowIndex = player.getWindowIndex();
        int periodIndex = player.getPeriodIndex();
        long positionMs = player.getCurrentPosition();
        // With a known period and a window index of -1, the period's offset within its window,
        // converted by TimeUtil, is subtracted from the position.
        if (period != null && windowIndex == -1) {
            positionMs -= TimeUtil.convert(timeline.getPeriodByUid(period, (Period)this.playerHolder.period).positionInWindowUs);
        }
        long realTimeMs = SystemClock.elapsedRealtime();
        // Any change, or the first call after tracking stopped, resets the snapshot and the clock
        // and reschedules message 2 for intervalMs later.
        if (!this.isTracking || !Objects.equals(period, this.lastPeriod) || windowIndex != this.lastWindowIndex || periodIndex != this.lastPeriodIndex || positionMs != this.lastPositionMs) {
            this.isTracking = true;
            this.lastUpdateMs = realTimeMs;
            this.lastPeriod = period;
            this.lastWindowIndex = windowIndex;
            this.lastPeriodIndex = periodIndex;
            this.lastPositionMs = positionMs;
            handler.removeMessages(2);
            handler.handler.sendEmptyMessageDelayed(2, (long)this.intervalMs);
        } else if (realTimeMs - this.lastUpdateMs >= this.intervalMs) {
            // The position has not moved for the whole interval.
            SurfaceListener listener = (SurfaceListener)this.playerHolder.listener;
            // lastUpdateMs is not reset here, so every later call with the same position
            // dispatches again. With intervalMs 4000 and a frozen position, calls at 4000 ms and
            // 4500 ms after the snapshot both dispatch.
            PlaybackIssue issue = new PlaybackIssue(2, this.intervalMs);
            listener.view.dispatch(new PlayerEvent(2, issue, 1003));
        }
    }
}
