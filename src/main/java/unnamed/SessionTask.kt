/*
 * The session tracker's work as blocks a caller starts with its own continuation (the form the
 * decompiled StartupCoroutine calls): SessionTask is the block that asks the app's server for the
 * licence again (the only kind used, 0), runTask runs such a block through the tracker's safe (a
 * failure goes to errorHandler), and loadSession(continuation) loads the stored session once.
 * Each returns the suspension marker when the work suspends, else Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SessionTask(private val tracker: SessionTracker, completion: Continuation<Any?>?, private val kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() {
        tracker.refreshSessionData()
    }
}

fun SessionTracker.runTask(task: suspend () -> Unit, completion: Continuation<Any?>): Any? {
    val call: suspend () -> Unit = { safe(task) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}

fun SessionTracker.loadSession(completion: Continuation<Any?>): Any? = this::loadSession.startCoroutineUninterceptedOrReturn(completion)
