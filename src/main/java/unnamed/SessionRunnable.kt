/*
 * The licence tracker's two background jobs, which CatalogStore launches once at start: tag 0
 * asks the app's server for the licence at start and then every hour (refreshSessionData); tag 1
 * judges the kept licence again every minute (refreshRemaining), so that an expiry or the end of
 * the offline grace shows without the server. A failing round goes to the tracker's errorHandler
 * and the job keeps running.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SessionRunnable(private val tracker: SessionTracker, completion: Continuation<Any?>?, private val tag: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (tag.toInt() == 0) {
                tracker.safe { tracker.refreshSessionData() }
                delay(3_600_000L)
            } else {
                tracker.safe { tracker.refreshRemaining() }
                delay(60_000L)
            }
        }
    }
}
