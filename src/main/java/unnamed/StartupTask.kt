/*
 * The third coroutine LiveChannelViewModel starts (kind 27): keeps the active playlist's favourite
 * live channels in items, the NoFilter tab's list, and shows them again while that tab is
 * selected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class StartupTask(val owner: LiveChannelViewModel, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner
        vm.filter.activeProfileId.distinctUntilChanged().collectLatest { id ->
            vm.items = emptyList()
            if (id != null) {
                vm.repository.source.channels.observeFavoriteItems(id).collect { favorites ->
                    vm.items = favorites.filter { it.kind == ItemKind.LIVE }
                    if (vm.state.value.filter == NoFilter && !vm.state.value.locked) {
                        vm.state.update { it.copy(channels = vm.visibleChannels(), endReached = true) }
                    }
                }
            }
        }
    }
}
