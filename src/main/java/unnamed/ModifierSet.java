/*
 * The state of a lazy grid as the decompiled grid code holds it (compose-foundation's
 * LazyGridState): items is the list of items pinned while they are out of view, which each
 * composed item joins (LazyItemsProvider, DelayScheduler.schedule); scroll is its scroll
 * position, animation its item animator and node the layout node it asks to measure again after
 * a jump (none while it is not laid out); state() is its latest layout (the library's state's,
 * the empty layout until something measures the grid: the renderer stand-in measures nothing).
 * Its other members are added as their callers land.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

public class ModifierSet implements ScrollTarget {
    public final LazyLayoutPinnedItemList items = new LazyLayoutPinnedItemList();
    public final GridScrollPosition scroll = new GridScrollPosition(0, 0);
    public final GridItemAnimator animation = new GridItemAnimator();
    public RemeasureHandle node;
    private final LazyGridState grid = new LazyGridState(0, 0);

    public final GridLayoutData state() {
        return new GridLayoutData(grid.getLayoutInfo());
    }
}
