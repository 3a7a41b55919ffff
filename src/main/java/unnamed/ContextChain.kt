/*
 * ContextChain is the first commit's name for a CoroutineContext (KeyedElement and
 * ContinuationStub took one under it). A ContextChainBlock (ActionLambda's case 0) runs its block
 * with the value it was built with, in the given context, and gives the block's result (as
 * kotlinx's withContextUndispatched runs block(value) in a new context); its last argument is the
 * compiled lambda's completion, always null. runScope runs such a block and gives its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

typealias ContextChain = CoroutineContext

class ContextChainBlock(
    private val value: ContextChain,
    private val context: CoroutineContext,
    private val block: suspend (Any?) -> Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(context) { block(value) }
}

suspend fun runScope(block: suspend () -> Any?): Any? = block()
