/*
 * Forwards player events and session state changes to PlaybackState and restores the player's
 * current state. Each watch method suspends for as long as its flow is being collected.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SessionStateWatcher(
    private val owner: PlaybackState,
) {
    suspend fun watchPlayerEvents(): Nothing {
        owner.player.events.collect { owner.onPlayerEvent(it) }
    }

    suspend fun watchSessionState() {
        var previous: Any? = null
        owner.session.state.collect { value ->
            // Only changed values are passed on.
            if (value != previous) {
                previous = value
                owner.onSessionState(value)
            }
        }
    }

    suspend fun restorePlayerState() {
        val value = owner.player.state.value
        coroutineScope {
            owner.restore(value)
        }
    }
}
