/*
 * Helpers the decompiled suspend blocks call under the name SharedUtils: launch is kotlinx's
 * launch with the decompiled defaults mask (ContextRunner.launch), normalize the searchable form
 * of a search text (NameKeys.normalize; null stays empty). For the guide's PageWindowLoader:
 * sliceByTime keeps the programmes of a list that run within from..to, runWithContext runs a
 * suspend block on a context for a frame that passes its own continuation (the block's result,
 * or COROUTINE_SUSPENDED and the frame resumed with it).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object SharedUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: BinaryOperation, defaults: Int): Job =
        ContextRunner.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun normalize(query: String?): String = NameKeys.normalize(query ?: "")

    @JvmStatic
    fun sliceByTime(from: Long, to: Long, programmes: List<*>?): List<EpgProgram> =
        programmes.orEmpty().map { it as EpgProgram }.filter { it.endMs > from && it.startMs < to }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runWithContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
