/*
 * Holds a session key and the last derived session in memory and turns them, with the wall clock,
 * elapsed realtime and boot count, into a SessionState published on sessionState. refreshRemaining
 * and refreshSessionData both take the mutex, load storage once through loadSession, and end in
 * refreshSession, so refreshSession runs under that lock. A successful fetch anchors a new
 * SessionKey to the current clocks, clears the derived session and the event timer, saves the key
 * and notifies sessionChannel. refreshSession then recomputes the remaining time, keeps it as
 * currentSession and limits eventChannel to one call per minute of elapsed realtime; eventChannel
 * keeps that checkpoint in storage (ActionModeLauncher kind 6, "licence_checkpoint"), which
 * loadSession reads back at the next start.
 */
package unnamed

import android.content.ContentResolver
import android.os.SystemClock
import android.provider.Settings
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the current session key and session in memory, derives the session state from them
 * together with the device clocks, and exposes that state as a flow for the UI to observe.
 */
class SessionTracker(
    val api: CatalogRepository,             // Source of fresh session data
    val storage: SessionStorage,     // Persisted session key and session
    val context: DelimiterType       // Holds the content resolver used to read the boot count
) {

    // --- Callbacks ---
    // Called with every newly fetched session key
    val sessionChannel: suspend (LicenseSnapshot) -> Unit = {}
    // Called with the updated session at most once per minute
    val eventChannel: suspend (ClockCheckpoint) -> Unit = { ActionModeLauncher(this, it, 6).invoke() }
    // Receives the exceptions swallowed by safe()
    val errorHandler: (Exception) -> Unit = {}

    // --- Internal State ---
    val running = AtomicBoolean(false)
    var sessionKey: LicenseSnapshot? = null // The root from which the remaining time is derived
    var currentSession: ClockCheckpoint? = null // Last computed remaining time together with the clocks it was computed at
    var started = false // Prevents loading from storage more than once
    /**
     * Long.MIN_VALUE means no event has been sent since construction or since the latest new key.
     */
    var lastEventTime: Long = Long.MIN_VALUE // Elapsed realtime of the last eventChannel call
    val mutex = Mutex() // Guarantees refreshes never overlap

    // --- Reactive UI Views ---
    // The internal state derived from the session key
    val sessionState = MutableStateFlow<LicenseStatus>(EmptySessionState)
    // A read-only view of the state to hand over to the UI
    val sessionStateView = sessionState as StateFlow<LicenseStatus>
    // Enabled flag, initially true
    val enabledState = MutableStateFlow(true)

    /**
     * Runs the given action but hands any exception (other than coroutine cancellation)
     * to errorHandler instead of letting it escape.
     */
    suspend fun safe(block: suspend () -> Unit) {
        // Cancellation is rethrown so that cancelling the calling coroutine still stops it.
        try { block() }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            // A failing error handler must not escape either
            try { errorHandler(e) } catch (_: Throwable) { }
        }
    }

    /** Loads the stored session key and session into memory, only the first time it is called. */
    suspend fun loadSession() {
        // started is set only after both loads return, so if either storage call throws, the next
        // refresh tries loading again.
        if (started) return
        sessionKey = storage.loadSessionKey()
        currentSession = storage.loadSession()
        started = true
    }

    /**
     * Loads the stored session if that has not happened yet, then refreshes the session state.
     */
    suspend fun refreshRemaining() = mutex.withLock {
        loadSession()
        refreshSession()
    }

    /**
     * Fetches fresh session data and, when that succeeds, anchors a new session key to the
     * current clocks. The session state is refreshed in either case.
     */
    suspend fun refreshSessionData() = mutex.withLock {
        loadSession()
        val remote = try {
            // Any fetch failure becomes null, which keeps the old key like a non-Success result
            // and still refreshes the state below.
            api.fetchSessionData()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
        if (remote is ApiSuccess<*>) {
            val now = System.currentTimeMillis()
            val elapsed = SystemClock.elapsedRealtime()
            var boot = -1
            try {
                boot = Settings.Global.getInt(context.contentResolver as ContentResolver, "boot_count")
            } catch (_: Exception) {
                // Boot count stays unknown
            }
            val key = LicenseSnapshot(remote.value as DeviceStatus, now, elapsed, boot)
            sessionKey = key
            // Clearing the derived session and the event time makes the next refreshSession start
            // from the new key alone and send an event at once.
            currentSession = null
            lastEventTime = Long.MIN_VALUE

            // Storage and callback failures are dropped so they cannot keep refreshSession from
            // running afterwards.
            runGuarded { sessionKey?.let { storage.saveSessionKey(it) } }
            runGuarded { sessionChannel(key) }
        }
        refreshSession()
    }

    /** Runs the block, silently dropping any exception other than coroutine cancellation. */
    suspend fun runGuarded(block: suspend () -> Unit) {
        try { block() }
        catch (e: CancellationException) { throw e }
        catch (_: Exception) { }
    }

    /**
     * Evaluates the current `SessionKey` against the device clocks.
     * It updates the `sessionState` flow, stores the recomputed session and
     * calls eventChannel at most once per minute.
     */
    suspend fun refreshSession() {
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        var boot = -1
        try {
            boot = Settings.Global.getInt(context.contentResolver as ContentResolver, "boot_count")
        } catch (_: Exception) {
            // Boot count stays unknown
        }
        // Both fields are read once, so the state and the remaining time below come from the same
        // snapshot.
        val key = sessionKey
        val session = currentSession

        // 1. Update UI State
        try {
            val state = resolveLicenseStatus(key, now, elapsed, boot, session)
            sessionState.value = state
        } catch (_: ArithmeticException) {
            // On an arithmetic failure the UI gets the empty state instead of keeping the previous
            // one.
            sessionState.value = EmptySessionState
        }

        // Without a key the state is still published, but no session is stored and no event is
        // sent.
        if (key == null) return

        // 2. Calculate Remaining Time & Emission Rules
        val remaining = try {
            computeElapsedTime(key, now, elapsed, boot, session)
        } catch (_: ArithmeticException) {
            // After an arithmetic failure, currentSession and the event timer stay unchanged.
            return
        }

        val updated = ClockCheckpoint(remaining, now, elapsed, boot)
        currentSession = updated

        // Example: with the last event at 100,000 ms, elapsed 159,999 gives 59,999 and no event,
        // while 160,000 gives 60,000 and an event. If a reboot resets elapsed to 5,000, the result
        // is MAX_VALUE and an event fires at once.
        val elapsedSinceEvent = if (lastEventTime == Long.MIN_VALUE) Long.MAX_VALUE
        else if (elapsed < lastEventTime) Long.MAX_VALUE // Elapsed clock went backwards, e.g. after a reboot
        else elapsed - lastEventTime

        val shouldEmit =
            lastEventTime == Long.MIN_VALUE ||           // Trigger the very first time
                    elapsedSinceEvent >= 60_000L                 // Then at most once per minute (60,000ms)

        // Emit an update (the 1-minute event) to the rest of the app
        if (shouldEmit) {
            // The time is recorded before the callback, so even when eventChannel fails, the next
            // call waits a full minute.
            lastEventTime = elapsed
            runGuarded { eventChannel(updated) }
        }
    }
}
