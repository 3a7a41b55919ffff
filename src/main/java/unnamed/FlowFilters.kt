/*
 * Drops a value equal to the one just before it (kotlinx distinctUntilChanged).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowFilters {
    fun <T> dedupe(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
