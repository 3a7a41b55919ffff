/*
 * The app's preferences file (Context.sunuDataStore): string keys and string values kept as one
 * JSON object in a file, read once on first use and rewritten whole (temporary file, then rename)
 * on each edit. Edits are serialised by a mutex and published to data's collectors after the file
 * is written, so a value seen in data has been stored. Read and write errors, and an unreadable
 * file, reach the caller as IOException. As a TrackStore (TrackHelperAdapter's settings calls),
 * update applies a suspending edit to a copy of the values and stores what it returns; the store
 * is its own backend, whose data() is data.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException

class PreferenceStore(private val file: File) : TrackStore, StoreBackend {
    private val mutex = Mutex()
    private val values = MutableStateFlow<Map<String, String>?>(null)
    private val format = MapSerializer(String.serializer(), String.serializer())

    val data: Flow<Map<String, String>> = flow {
        if (values.value == null) mutex.withLock { loaded() }
        emitAll(values.filterNotNull())
    }

    override val backend: Any? get() = this

    override fun data(): Flow<Map<String, String>> = data

    @Suppress("UNCHECKED_CAST")
    override suspend fun update(transform: suspend (Any?) -> Any?): Any? = mutex.withLock {
        val next = transform(loaded()) as Map<String, String>
        write(next)
        next
    }

    suspend fun edit(change: (MutableMap<String, String>) -> Unit) = mutex.withLock {
        write(loaded().toMutableMap().apply(change))
    }

    // Callers hold mutex.
    private suspend fun write(next: Map<String, String>) {
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.writeText(Json.encodeToString(format, next))
            if (!temp.renameTo(file)) throw IOException("Cannot replace $file")
        }
        values.value = next
    }

    // Callers hold mutex.
    private suspend fun loaded(): Map<String, String> = values.value ?: withContext(Dispatchers.IO) {
        try {
            if (file.exists()) Json.decodeFromString(format, file.readText()) else emptyMap()
        } catch (e: SerializationException) {
            throw IOException("Unreadable $file", e)
        }
    }.also { values.value = it }
}
