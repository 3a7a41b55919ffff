/*
 * Suspend helpers for paging: one loads the second-to-last item of the held list at a position,
 * and the other requests a page on every frame while its scope stays active.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun PageLoader.loadPreviousPage(position: Float, state: StateValue<List<PageItem>>) {
    if (state.value.size > 1) load(position, state.value[state.value.size - 2])
}

suspend fun PlayerScope.loadPagesWhileActive(dataKey: DataKey) {
    // The scale is read once from the scope and reused for every frame.
    val current = DelayScheduler.delayFor(pageCount())
    while (isActiveScope(this)) {
        frameClockOf(coroutineContext).awaitFrame { frameTime -> dataKey.requestPage(frameTime, current) }
    }
}
