/*
 * A transaction's body as a coroutine block under an obfuscated name (ComposeRenderUtils
 * .withTransaction, kind 10): it runs the suspend block (a cb1 taking the continuation) in the
 * scope it is started in and gives its result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class dq2(
    private val block: cb1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> block.a(continuation) }
}
