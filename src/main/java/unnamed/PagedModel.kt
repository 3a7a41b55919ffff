/*
 * What PollLoop pages through: a model whose pages come by loadMore (the time stamp and the
 * generation they are asked for; false when nothing more came), whose generation moves on when
 * what it lists changes, and whose state lists the entries loaded so far (each by its id) and
 * says when the end is reached. PollLoop's kind 0 takes a PagedListModel, kind 1 a
 * PagedSearchModel.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface PagedEntry {
    val id: String?
}

interface PagedState {
    val items: List<PagedEntry>
    val endReached: Boolean
}

interface PagedModel {
    val generation: Int
    val state: StateFlow<PagedState>

    suspend fun loadMore(timestamp: Long, attempt: Int): Boolean
}

interface PagedListModel : PagedModel

interface PagedSearchModel : PagedModel
