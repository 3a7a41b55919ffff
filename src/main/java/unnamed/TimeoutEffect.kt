/*
 * The controls' progress clock (kind 4), keyed on whether the controls show and whether a seek
 * is under way: while the controls show, or a seek is under way, the shown position and
 * duration follow the player every half second; otherwise it does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class TimeoutEffect(
    private val controlsVisible: km2,
    private val seeking: oy3,
    private val player: PlayerProgress,
    private val currentMs: ax2,
    private val durationMs: ax2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : qb1 {
    private suspend fun run() {
        while (controlsVisible.value as Boolean || seeking.value as Boolean) {
            PlayerControlsKt.updateProgress(player, currentMs, durationMs)
            delay(500L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
