/*
 * The parental section's work on the lock (ParentalSection), run as a launched effect: the code
 * the PIN pad handed over (submitted) is taken at the pad's step (RemovalPolicy). A new code is
 * set (with the current code verified before, when changing), a current code is checked to
 * unlock or before a change, or clears the code. A wrong code leaves the attempts left in error;
 * a blocked entry starts the lockout seconds; an invalid code leaves the lock's message in error.
 * The entry is emptied after a refusal and submitted is cleared at the end. LockoutCountdown
 * counts the lockout seconds down, one a second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ParentalPinTask(
    private val lock: ParentalLock,
    private val submitted: MutableStateValue<Any?>,
    private val step: MutableStateValue<Any?>,
    private val entry: MutableStateValue<Any?>,
    private val error: MutableStateValue<Any?>,
    private val message: MutableStateValue<Any?>,
    private val unlocked: MutableStateValue<Any?>,
    /** The current code once verified for a change, passed to setPin with the new one. */
    private val current: MutableStateValue<Any?>,
    private val lockout: ParcelableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = submitted.value as String? ?: return
        val at = step.value as RemovalPolicy?
        try {
            val outcome =
                when (at) {
                    null -> return
                    RemovalPolicy.NEW_PIN -> lock.setPin(code, current.value as String?)
                    RemovalPolicy.CURRENT_FOR_REMOVE -> lock.clearPin(code)
                    else -> lock.checkPin(code)
                }
            when (outcome) {
                is SeekNoOpOutcome -> refuse(outcome)
                is SeekIndexOutcome -> {
                    lockout.setIntValue(outcome.code)
                    refuse(null)
                }
                SuspendResultFlag -> accepted(at, code)
            }
        } catch (e: IllegalArgumentException) {
            refuse(e.message)
        } finally {
            submitted.value = null
        }
    }

    private fun refuse(why: Any?) {
        error.value = why
        entry.value = ""
    }

    private fun accepted(at: RemovalPolicy, code: String) {
        when (at) {
            RemovalPolicy.NEW_PIN -> {
                current.value = null
                // Closes the pad, unlocked, with parental_pin_set shown.
                ParentalPinSetter(step, unlocked, error, message, 1).invoke()
            }
            RemovalPolicy.CURRENT_FOR_CHANGE -> {
                current.value = code
                SqlExecutor.execute(step, entry, error, RemovalPolicy.NEW_PIN)
            }
            RemovalPolicy.CURRENT_FOR_REMOVE -> {
                unlocked.value = false
                step.value = null
            }
            RemovalPolicy.CURRENT_FOR_UNLOCK -> {
                unlocked.value = true
                step.value = null
            }
        }
    }
}

class LockoutCountdown(private val seconds: ParcelableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val left = seconds.getIntValue()
        if (left > 0) {
            delay(1000)
            seconds.setIntValue(left - 1)
        }
    }
}
