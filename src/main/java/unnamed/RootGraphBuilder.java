/*
 * RootScreen's navigation graph, handed to NavHostOps.navHost, which invokes it once with a fresh
 * RouteGraphBuilder. Its inputs are AppNavGraph's, in the same order (AppNavGraph is still
 * pending: most of its screens are not written yet). Until it lands, this graph registers the
 * route reached with the licence refused, activation, as AppNavGraph does.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RootGraphBuilder implements Function1 {
    private final Function0 onExit;
    private final RootViewModel viewModel;
    private final State<?> screenState;
    private final AppNavigator navigator;
    private final State<?> sessionState;

    public RootGraphBuilder(Function0 onExit, RootViewModel viewModel, State<?> screenState,
            ViewModelProvider.Factory callbacks, NavigationController navController, State<?> sessionState,
            ViewModelProvider.Factory onLoadingComplete, ViewModelProvider.Factory onTermsNavigation,
            ViewModelProvider.Factory contentHandler, Function1 navigateAction,
            ViewModelProvider.Factory onActivationPlaybackStarted, ViewModelProvider.Factory settingsHandler,
            ViewModelProvider.Factory onActivationComplete, ViewModelProvider.Factory onNoNetworkLoadingComplete,
            ViewModelProvider.Factory onUpdateRequired, ViewModelProvider.Factory accountHandler) {
        this.onExit = onExit;
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.navigator = new AppNavigator(navController);
        this.sessionState = sessionState;
    }

    @Override
    public Object invoke(Object builder) {
        RouteGraphBuilder navGraph = (RouteGraphBuilder) builder;
        StateFactory.composable(navGraph, "activation", null, new ComposableBlock(998813573, true,
                new LicenceCheckEffect(onExit, viewModel, navigator, screenState, sessionState)), 254);
        return Unit.INSTANCE;
    }
}
