/*
 * The timeline with no windows and no periods (PlaybackTimeline.EMPTY). PLACEHOLDER_UID is the
 * uid of the single period PlaybackTimeline reports by default.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class EmptyTimeline extends PlaybackTimeline {
    public static final Object PLACEHOLDER_UID = new Object();

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
