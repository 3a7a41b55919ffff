/*
 * The block StateUtils.waitForValue runs exclusively on a MediaSource: it scrolls by the distance
 * the packed start offset holds, less what ref already holds, in one step (the renderer stand-in
 * has no animation frames), and adds what the scroll consumed to ref, as the per-frame scroll
 * step in ContentLambda does.
 */
package unnamed

import kotlin.coroutines.Continuation

class ExclusiveScrollTask(
    private val source: MediaSource,
    private val start: Long,
    private val ref: TimelineRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val target = source.toFloat(start)
        val offset = source.toOffset(source.reverseIfNeeded(target - ref.value))
        ref.value += source.reverseIfNeeded(source.toFloat(source.scrollBy(scope, offset, 1)))
    }
}
