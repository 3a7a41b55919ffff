/*
 * The parental PIN asked before a locked item plays (PlayerPrepareCoroutine.checkPinAndLoad):
 * handlePinResult ends the check (no longer loading) and acts on ParentalLock's answer: accepted
 * (or no PIN set) runs the unlock action, a wrong PIN clears the entry and shows the error, a
 * lockout clears the entry and shows the seconds left. PinUnlockAction closes the request (the
 * target state goes back to null), clears the entry, the error and the lockout.
 * attachPlayerListeners reports where playback stands and the item's duration into the two
 * values the screen shows.
 * PlayerPinGate is vod_player's gate: its target is CHECKING while the item's group is read, the
 * request while the PIN is asked (the item's group is one the parental lock holds), null once it
 * may play; submit checks an entered PIN.
 */
package unnamed

class PinUnlockAction(
    private val pin: String,
    private val targetState: MutableStateValue<Any?>,
    private val pinState: MutableStateValue<Any?>,
    private val attemptsState: MutableStateValue<Any?>,
    private val loadingState: MutableStateValue<Any?>,
    private val errorState: MutableStateValue<Any?>,
) : () -> Unit {
    override fun invoke() {
        pinState.value = ""
        attemptsState.value = 0
        errorState.value = false
        loadingState.value = false
        targetState.value = null
    }

    fun clearEntry() {
        pinState.value = ""
    }

    fun lockedFor(seconds: Int) {
        attemptsState.value = seconds
    }
}

fun handlePinResult(
    loadingState: MutableStateValue<Any?>,
    errorState: MutableStateValue<Any?>,
    result: SeekOutcome,
    unlock: PinUnlockAction,
) {
    loadingState.value = false
    when (result) {
        is SuspendResultFlag -> unlock()
        is SeekNoOpOutcome -> {
            unlock.clearEntry()
            errorState.value = true
        }
        is SeekIndexOutcome -> {
            unlock.clearEntry()
            errorState.value = false
            unlock.lockedFor(result.code)
        }
    }
}

fun attachPlayerListeners(progress: PlayerProgress, position: PlaybackListener, duration: PlaybackListener) {
    position.h(progress.exoPlayer.currentPosition)
    duration.h(progress.duration())
}

class PlayerPinGate(private val lock: ParentalLock, private val catalog: Database2, private val request: PlaybackRequest) {
    val target: km2 = or3.G(CHECKING)
    val pin: km2 = or3.G("")
    val lockedFor: km2 = or3.G(0)
    val loading: km2 = or3.G(false)
    val error: km2 = or3.G(false)

    suspend fun check() {
        val item = catalog.item(request.playlistId, request.itemKey)
        target.value = if (item != null && lock.isLocked(request.playlistId, item.groupName)) request else null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun submit(code: String) = PlayerPrepareCoroutine().checkPinAndLoad(lock, code, target as MutableStateValue<Any?>,
        pin as MutableStateValue<Any?>, lockedFor as MutableStateValue<Any?>, loading as MutableStateValue<Any?>, error as MutableStateValue<Any?>)

    companion object {
        @JvmField
        val CHECKING = Any()
    }
}
