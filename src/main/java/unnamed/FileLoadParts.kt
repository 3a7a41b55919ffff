/*
 * The pieces FileLoadCoroutine names. A StorageFile is the file the stored data lives in;
 * readStoredData reads that data from the file's stream in the app's store format (one JSON
 * object of string keys and values, as PreferenceStore writes it) and gives it frozen (read-only);
 * an unreadable stream is an IOException. StoredData(true) is the empty, frozen data set a missing
 * file gives. missingFileError is the error of a file that is gone again when its read is retried,
 * naming the directory it was looked for in.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

interface StorageFile {
    val file: File
}

class StoredData(val frozen: Boolean, val values: Map<String, String> = emptyMap())

fun readStoredData(input: InputStream): StoredData = try {
    StoredData(true, Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), input.reader().readText()))
} catch (e: SerializationException) {
    throw IOException("Unreadable stored data", e)
}

fun missingFileError(parent: String?, cause: FileNotFoundException): Throwable =
    FileNotFoundException("Stored data file missing in $parent").initCause(cause)
