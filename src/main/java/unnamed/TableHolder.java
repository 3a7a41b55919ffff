/*
 * One level of the path a TableCursor keeps through the map's trie: the runtime's trie-node
 * iterator (a node's buffer and the index in it).
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public abstract class TableHolder extends TrieNodeBaseIterator<Object, Object, Object> {
}
