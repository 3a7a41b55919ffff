/*
 * The media periods PlayerEventReporter stamps events against: the queue of periods the player
 * holds (items, oldest first), the period the player is at now (playing), the one being read
 * (reading), the one playing when the queue last changed (previous), and the timeline each of
 * them belongs to (periodByUid). window is the scratch period holder for lookups.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

public final class MediaPeriodQueueTracker {
    public final Timeline.Period window;
    public ImmutableList<MediaPeriodId> items = ImmutableList.of();
    public ImmutableMap<MediaPeriodId, Timeline> periodByUid = ImmutableMap.of();
    public MediaPeriodId playing;
    public MediaPeriodId reading;
    public MediaPeriodId previous;

    public MediaPeriodQueueTracker(Timeline.Period window) {
        this.window = window;
    }

    /**
     * The queued period the player is at: same period uid, and the same ad (or, outside ads, the
     * same next ad group). With an empty queue, previous when it matches; otherwise null.
     */
    public static MediaPeriodId update(Player player, ImmutableList<MediaPeriodId> items, MediaPeriodId previous, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int nextAdGroupIndex = player.isPlayingAd() || timeline.isEmpty() ? -1
                : timeline.getPeriod(periodIndex, period).getAdGroupIndexAfterPositionUs(
                        Util.msToUs(player.getCurrentPosition()) - period.getPositionInWindowUs());
        for (MediaPeriodId id : items) {
            if (matches(id, periodUid, player, nextAdGroupIndex)) {
                return id;
            }
        }
        if (items.isEmpty() && previous != null && matches(previous, periodUid, player, nextAdGroupIndex)) {
            return previous;
        }
        return null;
    }

    private static boolean matches(MediaPeriodId id, Object periodUid, Player player, int nextAdGroupIndex) {
        if (!id.periodUid.equals(periodUid)) {
            return false;
        }
        return player.isPlayingAd()
                ? id.adGroupIndex == player.getCurrentAdGroupIndex() && id.adIndexInAdGroup == player.getCurrentAdIndexInAdGroup()
                : id.adGroupIndex == -1 && id.nextAdGroupIndex == nextAdGroupIndex;
    }

    /**
     * Maps each tracked period to the given timeline when it holds the period, else keeps the
     * timeline it had; periods known to neither are dropped.
     */
    public void updateQueuedPeriods(Timeline timeline) {
        ImmutableMap.Builder<MediaPeriodId, Timeline> builder = ImmutableMap.builder();
        if (items.isEmpty()) {
            put(builder, previous, timeline);
            if (!Objects.equals(reading, previous)) {
                put(builder, reading, timeline);
            }
            if (!Objects.equals(playing, previous) && !Objects.equals(playing, reading)) {
                put(builder, playing, timeline);
            }
        } else {
            for (MediaPeriodId id : items) {
                put(builder, id, timeline);
            }
            if (!items.contains(playing)) {
                put(builder, playing, timeline);
            }
        }
        periodByUid = builder.buildOrThrow();
    }

    private void put(ImmutableMap.Builder<MediaPeriodId, Timeline> builder, MediaPeriodId id, Timeline timeline) {
        if (id == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
            builder.put(id, timeline);
        } else {
            Timeline known = periodByUid.get(id);
            if (known != null) {
                builder.put(id, known);
            }
        }
    }
}
