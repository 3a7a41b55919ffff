/*
 * Picks an episode to resume when the session has no id yet. If there are episodes, it stores the
 * id of the selected episode, or of the first one, in targetId and calls onDone. Otherwise, once
 * the session is idle and has entries, it waits a frame, requests focus and calls onDone.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal class ResumeTargetLoader(
    private val skip: Boolean,
    private val session: EpisodeFocus,
    private val selection: ModifierSet,
    private val onDone: ComposeLambda,
    private val targetId: MutableStateValue<String?>,
    private val focusHandle: FocusHandle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (skip) return

        val id = session.id
        val episodes = session.episodes

        // A session that already has an id needs no target, so nothing is set and onDone is not
        // called.
        if (id != null) return

        if (!episodes.isEmpty()) {
            // Fall back to the first episode when the selected index is out of range
            val item = episodes.getOrNull(selection.selectedIndex()) as EpisodeItem?
            val target = if (item != null) item.id else (episodes[0] as EpisodeItem).id
            targetId.setValue(target)
            onDone.invoke()
            return
        }

        // A busy session or one with no entries returns without calling onDone.
        if (session.busy || session.entries.isEmpty()) return

        CursorUtil.forContext(coroutineContext).withFrame(DispatchTask(28))
        try {
            FocusHandle.request(focusHandle)
        } catch (e: Throwable) {
        }
        onDone.invoke()
    }
}
