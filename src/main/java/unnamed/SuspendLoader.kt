/*
 * A load that PlaylistFetcher kind 0 runs: called with the block as its continuation, it returns
 * the loaded value or the suspension marker and later resumes the block with the value. (Kotlin,
 * so that the continuation stays an explicit parameter.)
 */
package unnamed

import kotlin.coroutines.Continuation

interface SuspendLoader {
    fun load(completion: Continuation<Any?>): Any?
}
