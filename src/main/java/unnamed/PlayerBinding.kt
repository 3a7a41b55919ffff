/*
 * The binding a BindingSource's holder carries (FileLoadCoroutine.fetch): its queries find an
 * entry by id, or the latest one, checked against the given preconditions. No file holds their
 * bodies. (The action-mode binding of a view is ActionModeBinding.)
 */
package unnamed

interface PlayerBinding {
    val queries: Queries

    interface Queries {
        suspend fun findById(id: Long, preconditions: Preconditions): LoadResult

        suspend fun findLatest(preconditions: Preconditions): LoadResult
    }
}
