/*
 * Owner of the query a PlayerQueryTask runs in a new scope (PlayerDelayGate's first step): it
 * gives the query's result, and its runner() runs tasks under its lock (CacheFetchCoroutine, which
 * calls it a FetchHost). No file holds its body. A PlayerQueryTask's kind picks the block;
 * kind 1, the one made, is this query. Its second argument is the compiled lambda's completion,
 * always null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface PlayerController {
    suspend fun query(scope: CoroutineScope): Any?

    fun runner(): FetchRunner
}

class PlayerQueryTask(
    private val controller: PlayerController,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = controller.query(scope)
}
