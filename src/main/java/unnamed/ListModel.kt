/*
 * A movie or series list as SuspendBlock's kinds 17 to 19 drive it: the catalogue (repository),
 * the list's state (uiState, written with compareAndSet), the selection's generation, job, page
 * and page request (pending, read by loadPending), the last filter and search (lastKey;
 * refreshEvents fires when they change), which item query the catalogue filter reads (mode),
 * whether a category is the one in force for a playlist (isCurrent), the search text in force
 * (searchQuery), and what the followed source and the item query hand it (select, show, fail).
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface ListModel {
    val repository: Database2
    val uiState: MutableStateFlow<ListUiState>
    var generation: Int
    var job: Job?
    var pending: PendingRequest?
    var page: Int
    var lastKey: QueryKey?
    val refreshEvents: MutableSharedFlow<Unit>
    val mode: ListMode
    val searchQuery: MutableStateFlow<String>

    fun isCurrent(playlistId: Long, group: String): Boolean

    fun loadPending()

    fun select(value: Any?)

    fun show(items: Any?)

    fun fail(error: Throwable)
}

/** Which item query the list reads: movies (PRIMARY) or series (SECONDARY). */
enum class ListMode {
    PRIMARY,
    SECONDARY
}

/** The value of a state flow, under the getter name the decompiled Kotlin calls. */
fun <T> MutableStateFlow<T>.getValue(): T = value

/** Sets the search text in force. */
fun MutableStateFlow<String>.update(value: String) {
    this.value = value
}

/** A list's state (the movie and series list's CacheRecord). */
typealias ListUiState = CacheRecord
