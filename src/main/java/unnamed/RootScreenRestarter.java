/*
 * RootScreen's restart block: the runtime calls it to compose RootScreen again with the same
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument RootScreen was called with, so the runtime can compose RootScreen again
 * from its own scope without re-running the caller.
 */
public final class RootScreenRestarter implements Function2 {
    private final RootViewModel viewModel;
    private final ViewModelFactory onLoadingComplete;
    private final ViewModelFactory onTermsNavigation;
    private final MoviesRepository onNoNetworkLoadingComplete;
    private final Database2 onUpdateRequired;
    private final ViewModelFactory onActivationComplete;
    private final ViewModelFactory onActivationPlaybackStarted;
    private final HomeState contentHandler;
    private final FavoritesSource accountHandler;
    private final SettingsSource settingsHandler;
    private final Updater callbacks;
    private final Function0 onExit;
    /**
     * These are the change flags of RootScreen's original call. Each restart reuses them rather
     * than the value the runtime passes in.
     */
    private final int changed;

    public RootScreenRestarter(RootViewModel viewModel, ViewModelFactory onLoadingComplete,
            ViewModelFactory onTermsNavigation, MoviesRepository onNoNetworkLoadingComplete,
            Database2 onUpdateRequired, ViewModelFactory onActivationComplete,
            ViewModelFactory onActivationPlaybackStarted, HomeState contentHandler,
            FavoritesSource accountHandler, SettingsSource settingsHandler,
            Updater callbacks, Function0 onExit, int changed) {
        this.viewModel = viewModel;
        this.onLoadingComplete = onLoadingComplete;
        this.onTermsNavigation = onTermsNavigation;
        this.onNoNetworkLoadingComplete = onNoNetworkLoadingComplete;
        this.onUpdateRequired = onUpdateRequired;
        this.onActivationComplete = onActivationComplete;
        this.onActivationPlaybackStarted = onActivationPlaybackStarted;
        this.contentHandler = contentHandler;
        this.accountHandler = accountHandler;
        this.settingsHandler = settingsHandler;
        this.callbacks = callbacks;
        this.onExit = onExit;
        this.changed = changed;
    }

    /**
     * The runtime hands in the composer and its own flags. The flags argument is ignored, and the
     * composer is cast to UiComposer, so any other composer type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting the low bit before updateChangedFlags marks the call as forced, so RootScreen
        // runs its body again instead of skipping because its inputs look unchanged.
        CommonUtilsKt.RootScreen(viewModel, onLoadingComplete, onTermsNavigation, onNoNetworkLoadingComplete, onUpdateRequired,
                onActivationComplete, onActivationPlaybackStarted, contentHandler, accountHandler, settingsHandler, callbacks, onExit,
                (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
