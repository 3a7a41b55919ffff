/*
 * Where the licence tracker keeps its state between runs, in the app's settings store: the last
 * confirmed licence snapshot ("licence_cached_status") and the clock checkpoint
 * ("licence_checkpoint"). A missing or unreadable value loads as null, so the tracker starts over
 * from the server.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer

class SessionStorage(@JvmField val storage: Storage, tag: Byte) {
    suspend fun loadSessionKey(): LicenseSnapshot? = load("licence_cached_status", LicenseSnapshot)

    suspend fun loadSession(): ClockCheckpoint? = load("licence_checkpoint", ClockCheckpoint)

    suspend fun saveSessionKey(key: LicenseSnapshot) =
        storage.putString("licence_cached_status", ServerApi.json.encodeToString(LicenseSnapshot, key))

    private suspend fun <T> load(key: String, serializer: KSerializer<T>): T? {
        val raw = storage.getStringFlow(key).first() ?: return null
        return try {
            ServerApi.json.decodeFromString(serializer, raw)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
