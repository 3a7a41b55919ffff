/*
 * The flow of the live channel screen made from each (query, focused key) pair: the programme
 * guide of the loaded channel whose item key is focused, re-read when the guide changes, or a
 * PageInfo without programmes when no channel with a guide id is focused. Built as (completion,
 * owner, kind); kind 1 is the only one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SelectionLoader(completion: Any?, val owner: LiveChannelViewModel, kind: Byte) : suspend (Any?) -> Flow<PageInfo> {
    override suspend fun invoke(value: Any?): Flow<PageInfo> {
        val focus = (value as Pair<*, *>).second
        val state = owner.state.value
        val channel = state.channels.firstOrNull { (it as CatalogItem).itemKey == focus } as CatalogItem?
        val profileId = state.profileId
        val epgId = channel?.epgId
        if (profileId == null || epgId == null) return flowOf(PageInfo(focus, null))
        return owner.repository.source.channels.observeEpg(profileId, epgId).map { PageInfo(focus, it) }
    }
}
