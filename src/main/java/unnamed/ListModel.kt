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
    val uiState: MutableStateFlow<Any?>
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

/**
 * A list's state as kind 18 writes it at each new selection: its items, the chip in force, the
 * load status, whether a page is loading, whether the list is settled with what it shows, whether
 * a playlist is selected, whether more pages may follow, the failures, whether the chip waits for
 * the PIN, whether a PIN was refused, and the lock's answer.
 */
data class ListUiState(
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val filter: ListFilter? = null,
    @JvmField val status: LoadStatus? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val loaded: Boolean = false,
    @JvmField val hasPlaylist: Boolean = false,
    @JvmField val hasMore: Boolean = false,
    @JvmField val errors: List<Any?> = emptyList(),
    @JvmField val locked: Boolean = false,
    @JvmField val pinError: Boolean = false,
    @JvmField val prompt: Any? = null
) {
    companion object {
        /**
         * copy as compiled with its mask: each argument whose bit is set in mask keeps current's
         * value (bit 0 items, bit 1 filter, ... bit 10 prompt).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            current: ListUiState, items: List<Any?>?, filter: ListFilter?, status: LoadStatus?, loading: Boolean,
            loaded: Boolean, hasPlaylist: Boolean, hasMore: Boolean, errors: List<Any?>?, locked: Boolean,
            pinError: Boolean, prompt: Any?, mask: Int
        ): ListUiState = ListUiState(
            if (mask and 1 != 0) current.items else items ?: emptyList(),
            if (mask and 2 != 0) current.filter else filter,
            if (mask and 4 != 0) current.status else status,
            if (mask and 8 != 0) current.loading else loading,
            if (mask and 16 != 0) current.loaded else loaded,
            if (mask and 32 != 0) current.hasPlaylist else hasPlaylist,
            if (mask and 64 != 0) current.hasMore else hasMore,
            if (mask and 128 != 0) current.errors else errors ?: emptyList(),
            if (mask and 256 != 0) current.locked else locked,
            if (mask and 512 != 0) current.pinError else pinError,
            if (mask and 1024 != 0) current.prompt else prompt
        )
    }
}
