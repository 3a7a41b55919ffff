/*
 * The device's identity with the app's server: the device token, a random id made on first use
 * and kept in the settings under "device_token", so that the server knows the device again after
 * a restart (its playlists and licence are kept under it). The media client built from context
 * and another client shares that client's identity.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NetworkClient private constructor(private val settings: Storage, private val mutex: Mutex) {
    constructor(settings: Storage) : this(settings, Mutex())

    constructor(context: Context, base: NetworkClient, tag: Byte) : this(base.settings, base.mutex)

    suspend fun deviceToken(): String = mutex.withLock {
        settings.getStringFlow("device_token").first()
            ?: UUID.randomUUID().toString().also { settings.putString("device_token", it) }
    }
}
