/*
 * compose-foundation's LazyLayoutBeyondBoundsState under the names the decompiled lazy layouts
 * use: item count, first and last visible index, whether any item is visible, items per line.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public interface BeyondBoundsInfo extends LazyLayoutBeyondBoundsState {
    int getFirstVisibleIndex();

    int getLastVisibleIndex();

    boolean isNotEmpty();

    int getItemsPerLine();

    @Override
    default int getFirstPlacedIndex() {
        return getFirstVisibleIndex();
    }

    @Override
    default int getLastPlacedIndex() {
        return getLastVisibleIndex();
    }

    @Override
    default boolean getHasVisibleItems() {
        return isNotEmpty();
    }

    @Override
    default int itemsPerViewport() {
        return getItemsPerLine();
    }
}
