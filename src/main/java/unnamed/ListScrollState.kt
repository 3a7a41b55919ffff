/*
 * A lazy list's state under the name HeaderIndexFinder gives it: compose-foundation's
 * LazyListState, wrapped. layoutInfo() reads the list's latest layout (its visible items, each a
 * LazyListItemInfo with its key); scrollToItem brings an item to the top of the list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

class ListScrollState(@JvmField val list: LazyListState) {
    fun layoutInfo(): ListLayoutData = ListLayoutData(list.layoutInfo.visibleItemsInfo)

    companion object {
        suspend fun scrollToItem(state: ListScrollState, index: Int) = state.list.scrollToItem(index)
    }
}

/** A lazy list's layout as ListScrollState gives it: the items shown. */
class ListLayoutData(@JvmField val visibleItems: List<LazyListItemInfo>)
