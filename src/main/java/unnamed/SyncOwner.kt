/*
 * Holder of the sync task that PlaylistFetcher kind 1 runs: run takes the block as its
 * continuation and returns the suspension marker when it finishes later.
 */
package unnamed

import kotlin.coroutines.Continuation

interface SyncOwner {
    val syncTask: Task

    interface Task {
        fun run(completion: Continuation<Any?>): Any?
    }
}
