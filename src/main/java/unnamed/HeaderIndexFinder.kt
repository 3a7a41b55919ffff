/*
 * Brings the item whose key is pending into view and gives it focus, then clears the pending key.
 * It rebuilds a flat key list with a header key in front of each non-empty section and finds the
 * pending key's index there. It scrolls only if that key is not among the visible items, waits one
 * frame, and then requests focus.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal class HeaderIndexFinder(
    private val sections: List<List<Any?>>,
    private val listState: ListScrollState,
    private val pendingKey: MutableStateValue<String?>,
    private val focusHandle: FocusHandle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateValue = pendingKey.getValue() ?: return

        // Flat key list: a "header:<section>" entry in front of every non-empty section, then its items
        val list = mutableListOf<Any?>()
        sections.forEachIndexed { sectionIndex, section ->
            if (!section.isEmpty()) {
                list.add("header:$sectionIndex")
                list.addAll(section)
            }
        }

        val index = list.indexOf(stateValue)
        // An unknown key returns early and leaves the pending key set, so it is not consumed.
        if (index < 0) return

        // Scroll only when the target is not already visible
        if (listState.layoutInfo().visibleItems.none { (it as androidx.compose.foundation.lazy.LazyListItemInfo).key == stateValue }) {
            ListScrollState.scrollToItem(listState, index)
        }

        CursorUtil.forContext(coroutineContext).withFrame(FrameTask(17))
        try {
            FocusHandle.request(focusHandle)
        } catch (e: Throwable) {
        }
        // Focus errors are swallowed above, so the key is cleared even when the focus request
        // fails.
        pendingKey.setValue(null)
    }
}
