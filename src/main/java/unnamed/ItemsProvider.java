/*
 * What a lazy layout asks of its items (compose-foundation's LazyLayoutItemProvider) under the
 * names the decompiled providers give it: getItem is the key of an index, getItemKey its content
 * type, indexOfItem the index of a key, and renderItem composes an item (the library's Item, with
 * its composer seen as a UiComposer).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

public interface ItemsProvider extends LazyLayoutItemProvider {
    Object getItem(int index);

    Object getItemKey(int index);

    int indexOfItem(Object key);

    void renderItem(int index, Object key, UiComposer composer, int changed);

    @Override
    default Object getKey(int index) {
        return getItem(index);
    }

    @Override
    default Object getContentType(int index) {
        return getItemKey(index);
    }

    @Override
    default int getIndex(Object key) {
        return indexOfItem(key);
    }

    @Override
    default void Item(int index, Object key, Composer composer, int changed) {
        renderItem(index, key, UiComposer.of(composer), changed);
    }
}
