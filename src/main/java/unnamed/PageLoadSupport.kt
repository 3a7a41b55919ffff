/*
 * Coroutine helpers loadPagesWhileActive (PageLoadContinuation.kt) calls: pageCount gives the
 * scope's coroutine context (read once for its duration scale), isActiveScope tells whether the
 * scope is still active, frameClockOf finds the context's frame clock (compose-runtime's
 * MonotonicFrameClock) and awaitFrame runs onFrame with the next frame's time
 * (withFrameNanos).
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

fun PlayerScope.pageCount(): CoroutineContext = coroutineContext

fun isActiveScope(scope: CoroutineScope): Boolean = scope.isActive

fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }

suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
