/*
 * The pointer handling of a dialog's pressable area (PointerEventHandler case 0): each press is
 * emitted into the interaction source (Press, then Release, or Cancel when the pointer leaves),
 * and a tap confirms the dialog.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PressGestureTask(
    private val scope: PointerInputScope,
    private val callbacks: DialogCallbacks,
    private val interaction: InteractionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        scope.detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                interaction.emit(press)
                interaction.emit(if (tryAwaitRelease()) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            },
            onTap = { callbacks.onConfirm() }
        )
    }
}
