/*
 * The two jobs CachedNameResolver's init starts: observeServer follows the selected playlist and
 * its resume rows, keeping only the entries whose group is not locked (read again when the
 * parental lock changes); observeLockSettings forgets the cached group keys whenever the parental
 * lock changes, so that they are looked up afresh.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

suspend fun CachedNameResolver.observeServer() {
    api.activeProfileId.distinctUntilChanged().collectLatest { id ->
        serverId = id
        if (id == null) {
            mutableState.value = ResolverState(emptyList(), true, true, false)
            return@collectLatest
        }
        service.repositories.catalog.observeResumeItems(id, RESUME_LIMIT)
            .combine(api.versionFlow) { rows, _ -> rows }
            .catch { mutableState.value = ResolverState(emptyList(), true, false, true) }
            .collect { rows ->
                val shown = ArrayList<ResumeItem>()
                for (row in rows) {
                    if (!isLocked(id, row)) shown.add(row)
                }
                mutableState.value = ResolverState(shown, true, false, false)
            }
    }
}

suspend fun CachedNameResolver.observeLockSettings() {
    api.versionFlow.drop(1).collect { cache.clear() }
}
