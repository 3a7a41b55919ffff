/*
 * Suspending action whose three captured values are read according to the case index: case 0 runs
 * a ContextChainBlock through runScope, case 1 fetches from the loader's store, and any other
 * index dispatches through an ActionDispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ActionLambda(
    private val `$source`: Any?,
    private val `$target`: Any?,
    private val `$delivery`: Any?,
    private val `$caseIndex`: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Each case casts the captured values to its own types, so a mismatch throws
        // ClassCastException.
        return when (`$caseIndex`.toInt()) {
            0 -> runScope(
                ContextChainBlock(
                    `$source` as ContextChain,
                    `$target` as CoroutineContext,
                    `$delivery` as suspend (Any?) -> Any?,
                    null
                )
            )

            1 -> (`$source` as ActionSource).backend.services.store.fetch(
                `$target` as Storage,
                `$delivery` as String
            )

            else -> (`$source` as ActionDispatcher).dispatch(
                `$target` as ActionTarget,
                `$delivery` as suspend (Any?) -> Any?
            )
        }
    }
}
