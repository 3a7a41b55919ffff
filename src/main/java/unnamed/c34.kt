/*
 * The pointer-input element with two keys under an obfuscated name (compose-ui's
 * SuspendPointerInputElement): handler runs for the node's pointer events and restarts when
 * key1 or key2 changes. defaults is the element's unused-argument mask (the key array left out).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

class c34(key1: Any?, key2: Any?, handler: PointerInputEventHandler, @Suppress("UNUSED_PARAMETER") defaults: Int) :
    Modifier by Modifier.pointerInput(key1, key2, handler)
