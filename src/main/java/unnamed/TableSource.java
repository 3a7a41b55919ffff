/*
 * A persistent hash map being edited (Compose runtime's copy of kotlinx's persistent map builder):
 * the map DualIterator's mode 0 walks entry by entry, removals going back into it.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

public class TableSource extends PersistentHashMapBuilder<Object, Object> {
    public TableSource(PersistentHashMap<Object, Object> map) {
        super(map);
    }
}
