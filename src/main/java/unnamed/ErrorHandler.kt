/*
 * Asked by PlaylistRepository.runWithRetry after a retryable failure: true allows the second and
 * last attempt.
 */
package unnamed

fun interface ErrorHandler {
    suspend fun shouldRetry(): Boolean
}
