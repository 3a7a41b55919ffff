/*
 * Suspend lambdas of several kinds under one name (the decompiler merged them; each kind has its
 * own constructor). Kind 17 (TrackHelperAdapter's settings calls): an edit of the preferences,
 * whose payload (an ItemRequest or ValueEffect) changes a mutable copy of the values; the copy is
 * the result, which TrackStore.update stores. Kind 16 (the player's controls, run as a
 * LaunchedEffect keyed on whether they show, the open sheet, the interaction token and whether
 * the player plays): controls that show with no sheet open over a playing player hide after
 * five seconds without a key press.
 */
package unnamed

import kotlinx.coroutines.delay

class StateEffect(private val payload: Any?, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    /** Kind 2 (MediaLoadCoroutine kind 0, which no file builds): the load's session, node and request. */
    constructor(session: Any?, node: Any?, request: Any?, completion: Any?, kind: Byte) : this(listOf(session, node, request), completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Any?): Any? = when (kind.toInt()) {
        16 -> {
            val (controlsVisible, openSheet, playing) = payload as List<MutableStateValue<Any?>>
            if (controlsVisible.value == true && openSheet.value == null && playing.value == true) {
                delay(5_000L)
                controlsVisible.value = false
            }
            Unit
        }
        17 -> (values as Map<String, String>).toMutableMap().also { (payload as suspend (Any?) -> Any?).invoke(it) }
        else -> throw IllegalStateException("StateEffect kind $kind")
    }
}
