/*
 * Owner of the query a PlayerQueryTask runs in a new scope (PlayerDelayGate's first step): it
 * gives the query's result. No file holds its body. A PlayerQueryTask's kind picks the block;
 * kind 1, the one made, is this query. Its second argument is the compiled lambda's completion,
 * always null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface PlayerController {
    suspend fun query(scope: CoroutineScope): Any?
}

class PlayerQueryTask(
    private val controller: PlayerController,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = controller.query(scope)
}
