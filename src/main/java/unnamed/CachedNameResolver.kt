/*
 * ViewModel that decides whether a content item is locked. When an item has no group key, it looks
 * the key up through the store and caches the result per group id. The coroutines started in init
 * run observeServer and observeLockSettings for the ViewModel's lifetime.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CachedNameResolver(
    val service: CacheBinding,
    val api: ParentalLock,
) : ViewModel() {
    var serverId: Long? = null
    /**
     * Holds the resolver state, which stateFlow exposes read-only.
     */
    val mutableState = MutableStateFlow(ResolverState(15, false, false, false))
    val stateFlow: StateFlow<ResolverState> = mutableState.asStateFlow()

    /**
     * Maps a group id to its key. A null value records that the group was not found.
     */
    val cache = mutableMapOf<String, String?>()

    init {
        viewModelScope.launch { observeServer() }
        viewModelScope.launch { observeLockSettings() }
    }

    suspend fun isLocked(id: Long, item: ContentItem): Boolean {
        val groupKey = item.group?.key
        if (groupKey != null) {
            // A key on the item itself bypasses both the lookup and the cache.
            return api.isLocked(id, groupKey)
        }
        val groupId = item.groupId ?: return false
        if (!cache.containsKey(groupId)) {
            // A group that cannot be found is cached as a missing key; a failed lookup
            // is not cached and the item counts as locked until the lookup succeeds.
            var key: String? = null
            try {
                key = service.store.groups.find(id, groupId)?.key
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not turned into a locked result.
                throw e
            } catch (e: Exception) {
                return true
            }
            cache[groupId] = key
        }
        // A group cached as not found yields false, meaning unlocked.
        val key = cache[groupId] ?: return false
        return api.isLocked(id, key)
    }
}
