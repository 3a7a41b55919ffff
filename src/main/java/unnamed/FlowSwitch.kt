/*
 * Switches a flow to the flow made from its latest value (kotlinx flatMapLatest): a new upstream
 * value cancels the flow made from the previous one.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

object FlowSwitch {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> latest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)
}
