/*
 * The graph RootScreen hands its NavHost (AppNavGraph), built for a route test with the inputs
 * MainActivity gives RootScreen: the store's view-model factories, the lists' factory, the
 * catalogue as the player's source, the favourites' factory, the updater; the screen state is home
 * and no licence refresh runs. navigate is RootScreen's navigate action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class RouteGraphs {
    private RouteGraphs() {
    }

    static AppNavGraph graph(CatalogStore store, RootViewModel viewModel, NavigationController controller, Function0 onExit,
            Function1 navigate) {
        return new AppNavGraph(onExit, viewModel, or3.G(HomeState.INSTANCE), store.updater, controller, or3.G(false),
                store.sinkHandler, store.eventHandler, store.sessionBinder, navigate, store.lifecycleHandler, store.sessionBinder,
                store.retryHandler, new MoviesRepository(store), store.catalogClient, new FavoritesSource(new ViewModelKey(store)));
    }
}
