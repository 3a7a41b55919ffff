/*
 * Implements one pointer-input handler whose behaviour is chosen by variant, with the untyped
 * fields cast to the callbacks each branch needs. Branch 0 waits for the first down in the Initial
 * pass and hands everything to trackDrag. Branch 1 waits for horizontal slop, sets SeekGesture
 * progress from the pointer's x, reports each drag delta, and then calls an end or cancel
 * callback. Any other variant runs press handling: the press scope is reset, press, release or
 * cancel are launched in the given coroutine scope, and secondaryAction receives the tap position.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one pointer gesture per invocation; [variant] selects drag tracking (0),
 * horizontal seeking (1) or tap-and-press handling (2).
 */
class ProgressSyncTask private constructor(
    private val variant: Byte,
    private val leading: Any?,
    private val source: Any?,
    private val primaryAction: Function<*>,
    private val secondaryAction: Function<*>,
    private val target: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * Builds variant 0, which is the only form that stores leading.
     */
    constructor(
        leading: Any?,
        source: Any?,
        primaryAction: Function<*>,
        secondaryAction: Function<*>,
        target: Any?,
    ) : this(0, leading, source, primaryAction, secondaryAction, target)

    /**
     * Variant is passed explicitly and leading is left null, since branches 1 and 2 never read it.
     */
    constructor(
        source: Any?,
        primaryAction: Function<*>,
        secondaryAction: Function<*>,
        target: Any?,
        variant: Byte,
    ) : this(variant, null, source, primaryAction, secondaryAction, target)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (variant.toInt()) {
            0 -> {
                // With requireUnconsumed = false the down is seen even if another handler consumed
                // it, and the Initial pass sees it before children do.
                val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                scope.trackDrag(down, leading, source, primaryAction, secondaryAction, target)
            }
            1 -> {
                val onDrag = primaryAction as (PointerInputChange, Float) -> Unit
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                var overSlop = 0f
                // Null means the pointer went up or was consumed before crossing the slop, so
                // nothing is reported.
                val drag = scope.awaitHorizontalSlopOrCancellation(down.id, down.type) { change, over ->
                    change.consume()
                    overSlop = over
                } ?: return
                val seek = source as SeekGesture
                // Fraction of the track width under the pointer
                seek.progress.value = (drag.position.x / seek.pointerScope.size.width).coerceIn(0f, 1f)
                // The first report carries the overshoot past the slop, and later reports carry
                // each change's own horizontal delta.
                onDrag(drag, overSlop)
                val completed = scope.horizontalDrag(drag.id) { change ->
                    onDrag(change, change.positionChange().x)
                }
                // horizontalDrag returns true when the pointer lifts normally, which calls
                // secondaryAction; otherwise target is called as the cancel callback.
                if (completed) {
                    (secondaryAction as () -> Unit)()
                } else {
                    (target as () -> Unit)()
                }
            }
            else -> {
                val coroutineScope = source as CoroutineScope
                val pressScope = target as PressScope
                // UNDISPATCHED starts the reset at once, before the down is awaited, and each
                // later press-scope call is passed resetJob.
                val resetJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    pressScope.reset()
                }
                val down = scope.awaitFirstDown()
                down.consume()
                val onPress = primaryAction
                // An identity check against the NoPressGesture sentinel skips launching onPress
                // when none was given.
                if (onPress !== NoPressGesture) {
                    coroutineScope.launchAfterReset(resetJob) {
                        (onPress as suspend PressScope.(Offset) -> Unit).invoke(pressScope, down.position)
                    }
                }
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                // Null means the gesture was cancelled, so the press scope is cancelled and
                // secondaryAction is not called.
                if (up == null) {
                    coroutineScope.launchAfterReset(resetJob) { pressScope.cancel() }
                    return
                }
                up.consume()
                coroutineScope.launchAfterReset(resetJob) { pressScope.release() }
                (secondaryAction as (Offset) -> Unit)(up.position)
            }
        }
    }
}
