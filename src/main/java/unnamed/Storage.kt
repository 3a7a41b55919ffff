/*
 * The app's settings store over the process-wide preferences file (Context.sunuDataStore): a
 * value is observed as a flow of the key's current string (null when absent), and written,
 * written in bulk or removed by suspending calls that return once the file holds the change.
 * Storage.execute runs a suspending block (SyncCoroutine's SyncBlock) and returns when it ends.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class Storage(private val store: PreferenceStore) {
    constructor(context: Context) : this(DataStores.scope.getValue(context))

    /** The same store, for a store part built with a tag (the updater's, tag 12). */
    constructor(context: Context, tag: Byte) : this(context)

    /** The settings store of the app that opened the catalogue (for the sync checker). */
    constructor(catalog: Database2) : this(catalog.database.connectionManager.config.context)

    fun getStringFlow(key: String): Flow<String?> = store.data.map { it[key] }.distinctUntilChanged()

    suspend fun putString(key: String, value: String) = store.edit { it[key] = value }

    suspend fun putAll(values: Map<String, String>) = store.edit { it.putAll(values) }

    suspend fun remove(key: String) = store.edit { it.remove(key) }

    companion object {
        suspend fun execute(block: suspend () -> Unit) = block()
    }
}
