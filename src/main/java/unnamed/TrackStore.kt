/*
 * A store of values changed by edits (the preferences store, as TrackHelperAdapter's settings
 * calls see it): update applies a suspending edit to the current values and stores what it
 * returns; backend is where the values are read from (a StoreBackend: data() is their flow).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TrackStore {
    val backend: Any?

    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}

interface StoreBackend {
    fun data(): Flow<Map<String, String>>
}
