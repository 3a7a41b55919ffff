/*
 * The live screen's PIN step for a locked group tab: the code goes to the parental lock
 * (checkPin, with its count of wrong entries and its lockout); when it is right, the group stays
 * unlocked for the session (unlockedGroups), the tabs are computed again and the tab's channels
 * load. The lock's answer is handed back either way.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun LiveChannelViewModel.unlockGroup(code: String, onOutcome: (SeekOutcome) -> Unit) {
    val target = state.value.filter as? SeekTarget ?: return
    viewModelScope.launch {
        val outcome = filter.checkPin(code)
        if (outcome === SuspendResultFlag) {
            unlockedGroups.add(target.name)
            refreshGroups()
            selectFilter(state.value.filter)
        }
        onOutcome(outcome)
    }
}
