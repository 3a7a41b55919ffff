/*
 * RootScreen's restart block: the runtime calls it to compose RootScreen again with the same
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RootScreenRestarter implements Function2 {
    private final RootViewModel viewModel;
    private final ViewModelProvider.Factory[] handlers;
    private final Updater callbacks;
    private final Function0 onExit;
    private final int changed;

    public RootScreenRestarter(RootViewModel viewModel, ViewModelProvider.Factory onLoadingComplete,
            ViewModelProvider.Factory onTermsNavigation, ViewModelProvider.Factory onNoNetworkLoadingComplete,
            ViewModelProvider.Factory onUpdateRequired, ViewModelProvider.Factory onActivationComplete,
            ViewModelProvider.Factory onActivationPlaybackStarted, ViewModelProvider.Factory contentHandler,
            ViewModelProvider.Factory accountHandler, ViewModelProvider.Factory settingsHandler,
            Updater callbacks, Function0 onExit, int changed) {
        this.viewModel = viewModel;
        this.handlers = new ViewModelProvider.Factory[] {onLoadingComplete, onTermsNavigation, onNoNetworkLoadingComplete,
                onUpdateRequired, onActivationComplete, onActivationPlaybackStarted, contentHandler, accountHandler,
                settingsHandler};
        this.callbacks = callbacks;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ViewModelProvider.Factory[] h = handlers;
        CommonUtilsKt.RootScreen(viewModel, h[0], h[1], h[2], h[3], h[4], h[5], h[6], h[7], h[8], callbacks, onExit,
                (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
