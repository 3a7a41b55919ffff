/*
 * A string the server calls read when they are made, such as the server's base URL or the device
 * token; reading may touch local storage and so may suspend or throw IOException.
 */
package unnamed

fun interface ServiceHandle {
    suspend fun read(): String
}
