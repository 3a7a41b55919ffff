/*
 * Seek index built from parallel lists of byte positions and times in microseconds, where entry i
 * in one list pairs with entry i in the other. Points come from the constructor arrays or from
 * addSeekPoint. getSeekPoints brackets a requested time with the nearest stored points. When the
 * first time is positive, a (0, 0) point is put in front so seeks before it land at the start.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class TimeSeekMap implements SeekMap {
    public final LongList positions;
    public final LongList timesUs;
    public long durationUs;

    public TimeSeekMap(long durationUs, long[] positionValues, long[] timeValues) {
        // The two arrays must have equal length, as checked here.
        Assertions.checkState(positionValues.length == timeValues.length);
        int length = timeValues.length;
        if (length <= 0 || timeValues[0] <= 0) {
            this.positions = new LongList(length);
            this.timesUs = new LongList(length);
        } else {
            // Une entrée (0, 0) est ajoutée en tête quand le premier instant est positif.
            int capacity = length + 1;
            this.positions = new LongList(capacity);
            this.timesUs = new LongList(capacity);
            this.positions.add(0L);
            this.timesUs.add(0L);
        }
        this.positions.addAll(positionValues);
        this.timesUs.addAll(timeValues);
        this.durationUs = durationUs;
    }

    @Override // SeekMap
    public final boolean isSeekable() {
        return this.timesUs.size > 0;
    }

    @Override // SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        LongList times = this.timesUs;
        if (times.size == 0) {
            SeekPoint start = SeekPoint.START;
            return new SeekMap.SeekPoints(start, start);
        }
        // Bracketing relies on times being ascending, which neither the constructor nor
        // addSeekPoint enforces. With times 0, 1000, 2000 and a floor index of 1 for a request of
        // 1500, the result is the pair (1000, 2000). An exact hit or the last point is returned
        // twice.
        int floorIndex = SearchUtil.binarySearchFloor(times, timeUs);
        long floorTimeUs = this.timesUs.get(floorIndex);
        LongList positionList = this.positions;
        SeekPoint floor = new SeekPoint(floorTimeUs, positionList.get(floorIndex));
        if (floorTimeUs == timeUs || floorIndex == this.timesUs.size - 1) {
            return new SeekMap.SeekPoints(floor, floor);
        }
        int nextIndex = floorIndex + 1;
        return new SeekMap.SeekPoints(floor, new SeekPoint(this.timesUs.get(nextIndex), positionList.get(nextIndex)));
    }

    @Override // SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final void addSeekPoint(long timeUs, long position) {
        LongList times = this.timesUs;
        // Mirrors the constructor: when the map is empty and the new time is positive, a (0, 0)
        // point goes in front.
        if (times.size == 0 && timeUs > 0L) {
            this.positions.add(0L);
            times.add(0L);
        }
        this.positions.add(position);
        times.add(timeUs);
    }
}
