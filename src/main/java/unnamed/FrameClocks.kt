/*
 * withFrame on the frame clock of a coroutine context (CursorUtil.forContext): runs the callback
 * with the time of the next frame, as withFrameNanos does.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
