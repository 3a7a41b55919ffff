/*
 * The coroutine LiveChannelViewModel.loadMore launches: loads the next pages for the playlist
 * under the generation token taken at launch. Built as (owner, profileId, token, completion,
 * kind); kind 1 is the only one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PageLoadTask(val owner: LiveChannelViewModel, val profileId: Long, val token: Int, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadPage(profileId, token)
    }
}
