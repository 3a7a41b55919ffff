/*
 * The state of a lazy grid as the decompiled grid code holds it (compose-foundation's
 * LazyGridState): items is the list of items pinned while they are out of view, which each
 * composed item joins (LazyItemsProvider, DelayScheduler.schedule). Its other members are added
 * as their callers land.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

public class ModifierSet {
    public final LazyLayoutPinnedItemList items = new LazyLayoutPinnedItemList();
}
