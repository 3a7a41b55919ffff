/*
 * Reads stored data from a file, runs a pending task and settles its deferred with the outcome,
 * and fetches a result by id or the latest one. The load path opens the file at most twice, and
 * the task path reports failures through the deferred rather than by throwing.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class FileLoadCoroutine(private val storage: StorageFile) {

    suspend fun load(): Any? =
        try {
            FileInputStream(storage.file).use { inputStream ->
                readStoredData(inputStream)
            }
        } catch (notFound: FileNotFoundException) {
            // A missing file yields an empty, frozen data set; otherwise the read is retried once.
            if (!storage.file.exists()) {
                StoredData(true)
            } else {
                try {
                    FileInputStream(storage.file).use { inputStream ->
                        readStoredData(inputStream)
                    }
                } catch (e: Exception) {
                    // Only a not-found error on the retry is wrapped with the parent directory
                    // path; other errors propagate unchanged, as do errors from the first attempt
                    // that are not not-found errors.
                    throw if (e is FileNotFoundException) {
                        missingFileError(storage.file.parent, e)
                    } else {
                        e
                    }
                }
            }
        }

    suspend fun process(host: TaskHost, task: PendingTask): Boolean {
        val input: TaskInput? = null
        val deferred = task.deferred
        // Any Throwable from the block is captured here, so the deferred is always completed
        // either way.
        val result = runCatching {
            withContext(task.context + coroutineContext, PendingTaskBlock(host, task, input, null))
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            deferred.complete(result.getOrNull())
        } else {
            deferred.completeExceptionally(error)
        }
    }

    /**
     * A null id asks for the latest entry; any source whose binding is not a PlayerBinding fails
     * the cast.
     */
    suspend fun fetch(preconditions: Preconditions, id: Long?, source: BindingSource): LoadResult =
        if (id != null) {
            (source.holder.binding as PlayerBinding).queries.findById(id, preconditions)
        } else {
            (source.holder.binding as PlayerBinding).queries.findLatest(preconditions)
        }
}
