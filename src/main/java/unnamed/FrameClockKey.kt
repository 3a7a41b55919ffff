/*
 * The context key every form of FrameClockElement reports, so a coroutine context holds at most
 * one of them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object FrameClockKey : CoroutineContext.Key<FrameClockElement>
