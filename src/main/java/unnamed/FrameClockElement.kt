/*
 * Suspends a coroutine until a frame arrives, then returns onFrame's result for that frame time,
 * using the form chosen by kind. Kind 0 either joins the ContinuationBaseState's shared list or
 * posts its own callback to target. Kind 1 hands a FrameRequest and the scheduler to CacheOwner.
 * Kind 2 first waits on an ElementState latch and then calls awaitFrame on the wrapped element.
 * Every suspending path registers a cancellation handler right after queuing its request.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock with three forms: 0 posts to a [Choreographer], 1 asks a [FrameScheduler],
 * 2 waits until its latch opens and then delegates to another [FrameClockElement].
 */
class FrameClockElement private constructor(
    val kind: Byte,
    val target: Any?,
    val state: Any?,
) : CoroutineContext.Element {

    constructor(choreographerArg: Choreographer, dispatcher: ContinuationBaseState) : this(0, choreographerArg, dispatcher)

    constructor(scheduler: FrameScheduler) : this(1, scheduler, FrameRequests())

    constructor(dispatcher: FrameClockElement) : this(2, dispatcher, ElementState(4))

    /**
     * All three forms report the same key, so a context holds at most one of them.
     */
    override val key: CoroutineContext.Key<*>
        get() = FrameClockKey

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        return when (kind.toInt()) {
            0 -> {
                val dispatcher = state as ContinuationBaseState
                suspendCancellableCoroutine<R> { onFrameCoroutine ->
                    val callback = FrameAwaiter(onFrameCoroutine, this, onFrame)
                    // When target is the dispatcher's own Choreographer, the callback joins the
                    // dispatcher's list under its lock, so many awaiters share one posted
                    // frameDispatchCallback.
                    if (dispatcher.choreographer == target) {
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            // Only the awaiter that finds the flag clear posts the callback; later
                            // ones just join the list until the flag is cleared again.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatchCallback)
                            }
                        }
                        onFrameCoroutine.invokeOnCancellation(SwitchFunction(dispatcher, callback, 1))
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        onFrameCoroutine.invokeOnCancellation(SwitchFunction(this, callback, 2))
                    }
                }
            }
            1 -> {
                suspendCancellableCoroutine<R> { onFrameCoroutine ->
                    val cacheOwner = state as FrameRequests
                    val choreographerCallback = FrameRequest()
                    choreographerCallback.continuation = onFrameCoroutine
                    choreographerCallback.onFrame = onFrame
                    val requested = cacheOwner.request(choreographerCallback, target as FrameScheduler)
                    onFrameCoroutine.invokeOnCancellation(CancelAction(requested, 2))
                }
            }
            else -> {
                val latch = state as ElementState
                // isOpen is read under the lock; while it is false, the coroutine adds itself to
                // awaiters and stays suspended until it is resumed from outside. It is read again
                // under the lock that adds the awaiter, as the latch may open in between.
                val closed = synchronized(latch.lock) { latch.isOpen }
                if (!closed) {
                    // Wait until the latch is opened.
                    suspendCancellableCoroutine<Unit> { onFrameCoroutine ->
                        synchronized(latch.lock) {
                            @Suppress("UNCHECKED_CAST")
                            if (latch.isOpen) onFrameCoroutine.resume(Unit) else (latch.awaiters as ArrayList<Any?>).add(onFrameCoroutine)
                        }
                        onFrameCoroutine.invokeOnCancellation(SwitchFunction(latch, onFrameCoroutine, 13))
                    }
                }
                // This is reached only once the latch is open, so the frame wait itself always
                // happens in the wrapped element, which may be any form.
                val flow = target as FrameClockElement
                flow.awaitFrame(onFrame)
            }
        }
    }
}
