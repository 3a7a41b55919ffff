/*
 * The root screen's view model (the licence screen's too): screenState is what RootScreen maps to
 * its start route. Loading until the licence is judged and the terms flag is read; then, first,
 * update required when the server's app config asks for a newer version than the installed one
 * (its minVersion above installedVersion); then the terms until they are accepted (stored under
 * "terms_accepted"); then no network when the licence must be checked with the server, nothing is
 * cached (cached) and asking the server once more still fails; then home when the licence lets
 * the user in, activation otherwise. Once on activation the screen stays there with the latest
 * status until the user continues (continueFromActivation, only when the licence now lets in).
 * sessionState is true while refreshLicence asks the server again (the notice's refresh, the
 * no-network screen's retry). As the routes' ViewModelSource it says whether the licence lets in
 * and opens the activation notice (openActivation); it is the Session AppNavGraph hands the routes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RootViewModel(
    private val licence: StateFlow<LicenseStatus>,
    private val refresh: suspend () -> Unit,
    private val cached: () -> Boolean,
    private val config: StateFlow<AppConfig?>,
    private val installedVersion: Long,
    private val storage: Storage,
) : Session() {
    val screenState = MutableStateFlow<ScreenState>(LoadingState.INSTANCE)
    val sessionState = MutableStateFlow(false)
    private var askedAgain = false

    init {
        viewModelScope.launch {
            combine(licence, config, storage.getStringFlow("terms_accepted")) { status, appConfig, terms ->
                Triple(status, appConfig, terms != null)
            }.collect { (status, appConfig, accepted) ->
                var judged = status
                if (judged === RecheckStatus.INSTANCE && !cached() && !askedAgain) {
                    // The first check could not reach the server: ask once more (after the start's
                    // own check, which holds the tracker's lock) before saying so.
                    askedAgain = true
                    refresh()
                    judged = licence.value
                }
                screenState.value = next(screenState.value, judged, appConfig, accepted)
            }
        }
    }

    private fun next(current: ScreenState, status: LicenseStatus, appConfig: AppConfig?, accepted: Boolean): ScreenState = when {
        status === EmptySessionState -> current
        appConfig != null && appConfig.minVersion > installedVersion -> UpdateRequiredState(appConfig)
        !accepted -> TermsState.INSTANCE
        status === RecheckStatus.INSTANCE && !cached() -> NoNetworkState()
        current is ActivationState -> ActivationState(status)
        letsIn(status) -> HomeState.INSTANCE
        else -> ActivationState(status)
    }

    fun acceptTerms() {
        viewModelScope.launch { storage.putString("terms_accepted", "1") }
    }

    fun continueFromActivation() {
        if (letsIn(licence.value)) screenState.value = HomeState.INSTANCE
    }

    override fun isActivated() = letsIn(licence.value)

    /** A screen that finds the licence refused sends the app to the activation notice. */
    override fun openActivation() {
        screenState.value = ActivationState(licence.value)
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
