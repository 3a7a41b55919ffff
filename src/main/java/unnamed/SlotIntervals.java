/*
 * The intervals of a lazy layout's content (compose-foundation's MutableIntervalList, wrapped):
 * count is the number of items over all intervals; add appends an interval of size items.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import kotlin.jvm.functions.Function1;

public final class SlotIntervals implements IntervalList<b32> {
    private final MutableIntervalList<b32> intervals = new MutableIntervalList<>();
    public int count;

    public void add(int size, b32 interval) {
        intervals.addInterval(size, interval);
        count += size;
    }

    @Override
    public int getSize() {
        return count;
    }

    @Override
    public IntervalList.Interval<b32> get(int index) {
        return intervals.get(index);
    }

    @Override
    public void forEach(int fromIndex, int toIndex, Function1 block) {
        intervals.forEach(fromIndex, toIndex, block);
    }
}
