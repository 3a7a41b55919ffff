/*
 * Runs the store's refresh (its trigger) in scope, one at a time: refreshJob, started by the
 * store, takes the requests; requests made while one runs merge into one more run. primary is
 * true while a refresh runs, secondary holds what the last one gave.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RefreshController(private val trigger: suspend () -> Any?, @JvmField val scope: CoroutineScope) {
    @JvmField val primary = MutableStateFlow(false)
    @JvmField val secondary = MutableStateFlow<Any?>(null)
    private val requests = Channel<Unit>(Channel.CONFLATED)

    @JvmField val refreshJob = scope.launch(start = CoroutineStart.LAZY) {
        for (request in requests) {
            primary.value = true
            try {
                secondary.value = trigger()
            } finally {
                primary.value = false
            }
        }
    }

    fun requestRefresh() {
        requests.trySend(Unit)
    }
}
