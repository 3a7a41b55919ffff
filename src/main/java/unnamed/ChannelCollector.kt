/*
 * Two of the coroutines LiveChannelViewModel starts. Kind 0 follows the active playlist: a new id
 * drops pages still loading (generation), resets the state to that playlist, then keeps its live
 * group names, tabs and current filter in step with the categories table (a changed list of names
 * reloads the filter). Kind 1 follows the parental lock: after each change the tabs' hidden flags
 * and the current filter are computed again.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class ChannelCollector(val owner: LiveChannelViewModel, completion: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner
        if (kind.toInt() == 0) {
            vm.filter.activeProfileId.distinctUntilChanged().collectLatest { id ->
                vm.generation++
                vm.loadJob?.cancel(null)
                vm.loadJob = null
                vm.loadedCount = 0
                vm.initialItems = emptyList()
                vm.state.value = SeekRecord(profileId = id)
                if (id != null) {
                    vm.repository.source.channels.observeCategories(id, ItemKind.LIVE)
                        .map { groups -> groups.map { it.name } }
                        .distinctUntilChanged()
                        .collect { names ->
                            vm.initialItems = names
                            vm.refreshGroups()
                            vm.selectFilter(vm.state.value.filter)
                        }
                }
            }
        } else {
            // The current version is the one the playlist collector already used.
            vm.filter.versionFlow.drop(1).collect {
                vm.refreshGroups()
                vm.selectFilter(vm.state.value.filter)
            }
        }
    }
}
