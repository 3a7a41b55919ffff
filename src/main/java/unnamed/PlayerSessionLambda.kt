/*
 * Moves to a new snapshot for an index: cancels the job in configFlow, passes the current
 * snapshot, index and prefs to findNextItemSuspend, and clears errorState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class PlayerSessionLambda(
    private val configFlow: MutableStateValue<Job?>,
    private val sessionFlow: MutableStateValue<PlaybackSnapshot?>,
    private val prefs: TrackHelperAdapter,
    private val errorState: MutableStateValue<String?>,
) : suspend (Int) -> Unit {

    /** PlayerControlsKt builds it the way a suspend lambda is built: with a (null) completion. */
    constructor(
        configFlow: MutableStateValue<Job?>,
        sessionFlow: MutableStateValue<PlaybackSnapshot?>,
        prefs: TrackHelperAdapter,
        errorState: MutableStateValue<String?>,
        completion: Continuation<*>?,
    ) : this(configFlow, sessionFlow, prefs, errorState)

    override suspend fun invoke(index: Int) {
        // Cancel the previous job before moving on.
        configFlow.value?.cancel(null)
        val snapshot = sessionFlow.value
        val next = SeekAction.BOUNDS_TYPE_7.findNextItemSuspend(snapshot, index, prefs) as PlaybackSnapshot?
        errorState.value = null
        // A null result keeps the current snapshot.
        if (next != null) {
            sessionFlow.value = next
        }
    }
}
