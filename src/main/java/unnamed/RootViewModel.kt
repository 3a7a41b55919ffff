/*
 * The root screen's view model (the licence screen's too): screenState is what RootScreen maps to
 * its start route, from the licence as the session tracker judges it: loading until it is judged,
 * home when it lets the user in, activation otherwise. Once on activation the screen stays there
 * with the latest status until the user continues (continueFromActivation, only when the licence
 * now lets in). sessionState is true while refreshLicence asks the server again.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RootViewModel(
    private val licence: StateFlow<LicenseStatus>,
    private val refresh: suspend () -> Unit,
) : ViewModel() {
    val screenState = MutableStateFlow<ScreenState>(LoadingState.INSTANCE)
    val sessionState = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            licence.collect { status ->
                val current = screenState.value
                screenState.value = when {
                    status === EmptySessionState -> current
                    current is ActivationState -> ActivationState(status)
                    letsIn(status) -> if (current === LoadingState.INSTANCE) HomeState.INSTANCE else current
                    else -> ActivationState(status)
                }
            }
        }
    }

    fun continueFromActivation() {
        if (letsIn(licence.value)) screenState.value = HomeState.INSTANCE
    }

    fun refreshLicence() {
        if (sessionState.value) return
        sessionState.value = true
        viewModelScope.launch {
            try {
                refresh()
            } finally {
                sessionState.value = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun letsIn(status: LicenseStatus) = status is ActiveStatus || status is TrialStatus
    }
}
