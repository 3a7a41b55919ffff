/*
 * Owner of the dispatch ActionLambda's last case makes: a target and the suspending block to run
 * for it, giving the block's result. No file holds its body.
 */
package unnamed

interface ActionDispatcher {
    suspend fun dispatch(target: ActionTarget, block: suspend (Any?) -> Any?): Any?
}
