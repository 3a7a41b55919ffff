/*
 * The list screen's first focus (VodFilterScreen, kind 1), a launched effect (qb1: the composition
 * calls g(scope, continuation)): on a TV (not useTablet) it waits one frame and gives the search
 * box (target) the focus, once: placed (a Boolean holder) says it was done.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class FocusEffect(
    private val useTablet: Boolean,
    private val placed: km2,
    private val target: k71,
    completion: Continuation<*>?,
    private val kind: Byte
) : qb1 {
    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)
    }

    private suspend fun run() {
        if (useTablet || placed.value == true) return
        withFrameNanos { }
        FocusHandle.request(target)
        placed.value = true
    }
}
