/*
 * The root screen's view model: screenState is what RootScreen maps to its start route (it
 * starts at LoadingState), sessionState the licence session state the graph's screens read.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RootViewModel extends ViewModel {
    public final MutableStateFlow<ScreenState> screenState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow<?> sessionState;

    public RootViewModel(StateFlow<?> sessionState) {
        this.sessionState = sessionState;
    }
}
