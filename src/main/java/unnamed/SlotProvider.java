/*
 * The content of a lazy grid: its intervals of items (compose-foundation's
 * LazyLayoutIntervalContent, which finds the interval of an index). getSlotTable gives the
 * intervals; getFallbackItem is the key of an index (the interval's key function, else the
 * library's default key) and getKeyAt its content type.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public class SlotProvider extends LazyLayoutIntervalContent<b32> {
    private final SlotIntervals intervals = new SlotIntervals();

    @Override
    public SlotIntervals getIntervals() {
        return intervals;
    }

    public SlotIntervals getSlotTable() {
        return intervals;
    }

    public Object getFallbackItem(int index) {
        return getKey(index);
    }

    public Object getKeyAt(int index) {
        return getContentType(index);
    }
}
