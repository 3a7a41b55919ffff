/*
 * Pointer-input block with two modes chosen by the case index: case 0 waits for movement of the
 * tracked pointer and classifies the gesture as Drag, Up or Cancel, while any other index returns
 * a later press.
 */
package unnamed

internal class GestureLambda(
    private val `$delay`: Any?,
    private val `$focusable`: Long,
    private val `$caseIndex`: Byte
) : suspend (PointerScope) -> Any? {

    override suspend fun invoke(p1: PointerScope): Any? {
        if (`$caseIndex`.toInt() == 0) {
            val event = `$delay` as OffsetRef
            // A null result from awaitMove sends control to the Up or Cancel branch.
            val job = SessionDriver.awaitMove(p1, `$focusable`, TrackCallback(event, 25))

            // Glissement retenu seulement si le décalage est défini (x et y non NaN).
            return if (job != null && (event.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                TouchAction.Drag
            } else {
                // Without a drag, the first change of the current event decides: if
                // CursorUtil.isActive holds, it is consumed and the result is Up, otherwise
                // Cancel.
                val dragMayHaveMoved = p1.node.currentEvent.changes.firstOrNull() as androidx.compose.ui.input.pointer.PointerInputChange

                if (CursorUtil.isActive(dragMayHaveMoved)) {
                    dragMayHaveMoved.consume()
                    TouchAction.Up
                } else {
                    TouchAction.Cancel
                }
            }
        }
        val previousUptime = (`$delay` as androidx.compose.ui.input.pointer.PointerInputChange).uptime
        p1.configuration()
        // Attend un appui survenu au moins 40 ms après le précédent.
        val minUptime = 40L + previousUptime
        var change: androidx.compose.ui.input.pointer.PointerInputChange
        // Early presses are skipped and the loop waits again; with a previous uptime of 1000, a
        // press at 1030 is ignored and one at 1040 is returned.
        do {
            change = PointerEvents.awaitDown(p1)
        } while (change.uptime < minUptime)
        return change
    }
}
