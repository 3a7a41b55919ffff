/*
 * The list screen's focus after a load (VodFilterScreen), a launched effect (qb1: the composition
 * calls g(scope, continuation)) keyed by the first failure's message and the loading flag: once a
 * load ends in a failure, the retry button (retryFocus) gets the focus; once one ends with nothing
 * to show, the chips (chipsFocus) get it, so another category can be picked. In the wide layout
 * the grid (gridState) is brought to the selected card (selectedKey).
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ContentEffect(
    private val compact: Boolean,
    private val gridState: r22,
    private val uiState: km2,
    private val placed: km2,
    private val chipsFocus: k71,
    private val selectedKey: km2,
    private val retryFocus: k71,
    completion: Continuation<*>?
) : qb1 {
    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)
    }

    private suspend fun run() {
        val state = uiState.value as CacheRecord
        if (state.loading || !state.loaded) return
        if (!compact) {
            val index = state.items.indexOfFirst { VodComposables.keyOf(it) == selectedKey.value }
            if (index >= 0) gridState.scrollTo(index)
        }
        if (state.errors.isEmpty() && state.items.isNotEmpty()) return
        withFrameNanos { }
        FocusHandle.request(if (state.errors.isEmpty()) chipsFocus else retryFocus)
        placed.value = true
    }
}
