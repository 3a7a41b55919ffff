/*
 * Gives the focus back to the player surface (keyed on the controls, the open sheet, the error
 * and the channel list): once none of them shows, the surface's focus requester takes the focus
 * so the remote's keys reach the player's key handler again.
 */
package unnamed

import kotlin.coroutines.Continuation

class FocusRestoreEffect(
    private val controlsVisible: km2,
    private val openSheet: km2,
    private val error: km2,
    private val channelListOpen: km2,
    private val surfaceFocus: k71,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : qb1 {
    override fun g(first: Any?, second: Any?): Any? {
        if (!(controlsVisible.value as Boolean) && openSheet.value == null && error.value == null && !(channelListOpen.value as Boolean)) {
            FocusHandle.request(surfaceFocus)
        }
        return Unit
    }
}
