/*
 * Base timeline made of windows and periods. Index navigation, position mapping, equality and
 * hashing are all built only from the overridable accessors. By default it has one window and one
 * period whose uid is ld2.e, but getWindow and getPeriod throw, so a subclass must supply them
 * before any lookup works. Callers pass reusable e94 and d94 holders for the accessors to fill.
 * window.m and window.n give a window's first and last period indices, and period.c gives a
 * period's window.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Objects;

public abstract class PlaybackTimeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        // Forces initialization of ah4.
        String unused = Util.DEVICE_DEBUG_INFO;
    }

    /**
     * Only ld2.e matches. Any other uid gives -1, which getPeriodByUid passes straight on to
     * getPeriod.
     */
    public int getIndexOfPeriod(Object uid) {
        if (uid == EmptyTimeline.PLACEHOLDER_UID) {
            return 0;
        }
        return -1;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return EmptyTimeline.PLACEHOLDER_UID;
    }

    public int getWindowCount() {
        return 1;
    }

    public final void getWindowAt(int windowIndex, Timeline.Window window) {
        this.getWindow(windowIndex, window, 0L);
    }

    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long positionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    public Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        final int index;
        index = this.getIndexOfPeriod(uid);
        return this.getPeriod(index, period, true);
    }

    public int getPeriodCount() {
        return 1;
    }

    /**
     * The shuffle flag is ignored here. An empty timeline reports -1, so traversals that stop at
     * -1 end at once.
     */
    public int getFirstWindowIndex(final boolean shuffle) {
        int index;
        if (this.isEmpty()) {
            index = -1;
        }
        else {
            index = 0;
        }
        return index;
    }

    public int getLastWindowIndex(final boolean shuffle) {
        int index;
        if (this.isEmpty()) {
            index = -1;
        }
        else {
            index = this.getWindowCount() - 1;
        }
        return index;
    }

    /**
     * When the period is its window's last (n), the move goes through getNextWindowIndex to that
     * window's first period (m). For example, with windows covering periods 0–1 and 2–4, period 1
     * in mode 0 gives 2, period 2 gives 3, and -1 comes back when no next window exists.
     */
    public final int getNextPeriodIndex(final int periodIndex, final Timeline.Period period, final Timeline.Window window, final int mode, final boolean shuffle) {
        int windowIndex;
        windowIndex = this.getPeriod(periodIndex, period, false).windowIndex;
        if (this.getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex;
            nextWindowIndex = this.getNextWindowIndex(windowIndex, mode, shuffle);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return this.getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * Mode 0 returns -1 after the last window, mode 1 keeps the same index, and mode 2 wraps to
     * the first. For example, three windows at index 2 in mode 2 give 0. Any other mode calls
     * gb3.l() and yields 0.
     */
    public int getNextWindowIndex(int windowIndex, int mode, final boolean shuffle) {
        if (mode == 0) {
            if (windowIndex == this.getLastWindowIndex(shuffle)) {
                return -1;
            }
            windowIndex = windowIndex + 1;
        }
        else if (mode != 1) {
            if (mode != 2) {
                Assertions.checkState(false);
                return 0;
            }
            if (windowIndex == this.getLastWindowIndex(shuffle)) {
                windowIndex = this.getFirstWindowIndex(shuffle);
            }
            else {
                windowIndex = windowIndex + 1;
            }
        }
        return windowIndex;
    }

    /**
     * Mirrors getNextWindowIndex: mode 0 gives -1 before the first window, and mode 2 wraps to the
     * last.
     */
    public int getPreviousWindowIndex(int windowIndex, int mode, final boolean shuffle) {
        if (mode == 0) {
            if (windowIndex == this.getFirstWindowIndex(shuffle)) {
                return -1;
            }
            windowIndex = windowIndex - 1;
        }
        else if (mode != 1) {
            if (mode != 2) {
                Assertions.checkState(false);
                return 0;
            }
            if (windowIndex == this.getFirstWindowIndex(shuffle)) {
                windowIndex = this.getLastWindowIndex(shuffle);
            }
            else {
                windowIndex = windowIndex - 1;
            }
        }
        return windowIndex;
    }

    public final Pair getPeriodPosition(final Timeline.Window window, final Timeline.Period period, final int windowIndex, final long windowPositionUs) {
        final Pair periodPositionUs;
        periodPositionUs = this.getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        // Turns a null result into a NullPointerException. getPeriodPositionUs returns null when
        // neither the given position nor window.k is usable.
        Objects.requireNonNull(periodPositionUs);
        return periodPositionUs;
    }

    public final Pair getPeriodPositionUs(final Timeline.Window window, final Timeline.Period period, final int windowIndex, final long windowPositionUs, final long positionProjectionUs) {
        Assertions.checkIndex(windowIndex, 0, this.getWindowCount());
        this.getWindow(windowIndex, window, positionProjectionUs);
        long positionUs;
        positionUs = windowPositionUs;
        // When windowPositionUs equals -9223372036854775807, window.k is used instead. If window.k
        // equals that value too, null is returned.
        if (windowPositionUs == -9223372036854775807L) {
            positionUs = window.defaultPositionUs;
            if (positionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex;
        periodIndex = window.firstPeriodIndex;
        this.getPeriod(periodIndex, period, false);
        // Walks forward from the window's first period while the next period's offset e does not
        // exceed positionUs. For example, offsets 0, 10000 and 25000 with a position of 12000 stop
        // at period 1 and give 2000. The code relies on getPeriod filling the passed holder.
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != positionUs) {
            final int nextPeriodIndex;
            nextPeriodIndex = periodIndex + 1;
            if (this.getPeriod(nextPeriodIndex, period, false).positionInWindowUs > positionUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        // The loop's lookups pass false; this one passes true before period.b is read as the uid.
        this.getPeriod(periodIndex, period, true);
        final long periodPositionUs;
        periodPositionUs = positionUs - period.positionInWindowUs;
        long clampedPositionUs;
        final long durationUs;
        durationUs = period.durationUs;
        // When d differs from -9223372036854775807, the position is limited to d-1. For example,
        // 2000 with d of 1500 becomes 1499. Any negative result of the subtraction becomes 0.
        if (durationUs != -9223372036854775807L) {
            clampedPositionUs = Math.min(periodPositionUs, durationUs - 1L);
        }
        else {
            clampedPositionUs = periodPositionUs;
        }
        final long resultPositionUs = Math.max(0L, clampedPositionUs);
        final Object uid;
        uid = period.uid;
        Objects.requireNonNull(uid);
        return Pair.create(uid, resultPositionUs);
    }

    public final boolean isEmpty() {
        return this.getWindowCount() == 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof PlaybackTimeline)) {
                return false;
            }
            final PlaybackTimeline other = (PlaybackTimeline)o;
            // The count checks run first. After them, every window and period, the first and last
            // indices and the mode-0 next-index chain must all match.
            if (other.getWindowCount() != this.getWindowCount() || other.getPeriodCount() != this.getPeriodCount()) {
                return false;
            }
            final Timeline.Window window = new Timeline.Window();
            final Timeline.Period period = new Timeline.Period();
            final Timeline.Window otherWindow = new Timeline.Window();
            final Timeline.Period otherPeriod = new Timeline.Period();
            for (int i = 0; i < this.getWindowCount(); ++i) {
                if (!this.getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
                    return false;
                }
            }
            for (int i = 0; i < this.getPeriodCount(); ++i) {
                if (!this.getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
                    return false;
                }
            }
            int windowIndex = this.getFirstWindowIndex(true);
            if (windowIndex != other.getFirstWindowIndex(true)) {
                return false;
            }
            final int lastWindowIndex = this.getLastWindowIndex(true);
            if (lastWindowIndex != other.getLastWindowIndex(true)) {
                return false;
            }
            while (windowIndex != lastWindowIndex) {
                final int nextWindowIndex = this.getNextWindowIndex(windowIndex, 0, true);
                if (nextWindowIndex != other.getNextWindowIndex(windowIndex, 0, true)) {
                    return false;
                }
                windowIndex = nextWindowIndex;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Timeline.Window window;
        window = new Timeline.Window();
        final Timeline.Period period;
        period = new Timeline.Period();
        // Mixes in the same data that equals compares: the counts, windows, periods and mode-0
        // traversal order. An empty timeline adds no traversal terms, because its first index is
        // -1.
        int result = this.getWindowCount() + 217;
        for (int i = 0; i < this.getWindowCount(); ++i) {
            result = result * 31 + this.getWindow(i, window, 0L).hashCode();
        }
        result = result * 31 + this.getPeriodCount();
        for (int i = 0; i < this.getPeriodCount(); ++i) {
            result = result * 31 + this.getPeriod(i, period, true).hashCode();
        }
        for (int windowIndex = this.getFirstWindowIndex(true); windowIndex != -1; windowIndex = this.getNextWindowIndex(windowIndex, 0, true)) {
            result = result * 31 + windowIndex;
        }
        return result;
    }

}
