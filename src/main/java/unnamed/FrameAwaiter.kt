/*
 * One coroutine waiting in a FrameClockElement for the next frame: at the frame it resumes the
 * coroutine with onFrame's result for the frame time (or its failure).
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameAwaiter<R>(
    val continuation: CancellableContinuation<R>,
    val clock: FrameClockElement,
    val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
