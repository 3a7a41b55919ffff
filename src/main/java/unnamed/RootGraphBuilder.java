/*
 * RootScreen's navigation graph, handed to NavHostOps.navHost, which invokes it once with a fresh
 * RouteGraphBuilder. It is built from RootScreen's view model, states, controller and handlers;
 * the routes and their screens are AppNavGraph's (pending), so until that lands this graph adds
 * no route of its own: the builder is only required to be there, as AppNavGraph does.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RootGraphBuilder implements Function1 {

    public RootGraphBuilder(Function0 onExit, RootViewModel viewModel, State<?> screenState,
            ViewModelProvider.Factory callbacks, NavigationController navController, State<?> sessionState,
            ViewModelProvider.Factory onLoadingComplete, ViewModelProvider.Factory onTermsNavigation,
            ViewModelProvider.Factory contentHandler, Function1 navigateAction,
            ViewModelProvider.Factory onActivationPlaybackStarted, ViewModelProvider.Factory settingsHandler,
            ViewModelProvider.Factory onActivationComplete, ViewModelProvider.Factory onNoNetworkLoadingComplete,
            ViewModelProvider.Factory onUpdateRequired, ViewModelProvider.Factory accountHandler) {
    }

    @Override
    public Object invoke(Object builder) {
        ((RouteGraphBuilder) builder).getClass();
        return Unit.INSTANCE;
    }
}
