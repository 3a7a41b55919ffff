/*
 * RootScreen's navigation graph, handed to NavHostOps.navHost, which invokes it once with a fresh
 * RouteGraphBuilder. Its inputs are AppNavGraph's, in the same order (AppNavGraph is still
 * pending: most of its screens are not written yet). Until it lands, this graph registers the
 * routes reached with the licence refused as AppNavGraph does: loading, terms, no_network,
 * update_required (with the updater, AppNavGraph's prefs), activation, home (HomeScreen, with the
 * home and playlist view models' factories, AppNavGraph's firstCallback and secondCallback), and
 * the settings it opens with their playlist form (the settings view model from settingsCallback),
 * and the movie and series lists (ListScreen, with onNoNetworkLoadingComplete: AppNavGraph's
 * moviesRepository).
 * The movie and series details: DetailScreen kinds 0 and 1, with moviesRepository and
 * contentCallback (navigateAction) as AppNavGraph builds them.
 * Favorites and guide: FavoritesScreen, their view models from accountHandler (AppNavGraph's
 * favoritesSource).
 * The settings, live and resume routes: ViewModelContentLambda modes 1, 2 and 0, as AppNavGraph
 * builds them (settingsHandler: AppNavGraph's settingsSource; onActivationComplete: liveCallback).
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
    private final Updater prefs;
    private final ViewModelFactory settingsCallback;
    private final ViewModelProvider.Factory firstCallback;
    private final ViewModelProvider.Factory secondCallback;
    private final ViewModelProvider.Factory homeState;
    private final Function1 contentCallback;
    private final ViewModelProvider.Factory favoritesSource;
    private final ViewModelProvider.Factory settingsSource;
    private final ViewModelProvider.Factory liveCallback;
    private final ViewModelProvider.Factory moviesRepository;

    public RootGraphBuilder(Function0 onExit, RootViewModel viewModel, State<?> screenState,
            Updater callbacks, NavigationController navController, State<?> sessionState,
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
        this.prefs = callbacks;
        this.settingsCallback = (ViewModelFactory) onActivationPlaybackStarted;
        this.firstCallback = onLoadingComplete;
        this.secondCallback = onTermsNavigation;
        this.homeState = contentHandler;
        this.contentCallback = navigateAction;
        this.favoritesSource = accountHandler;
        this.settingsSource = settingsHandler;
        this.liveCallback = onActivationComplete;
        this.moviesRepository = onNoNetworkLoadingComplete;
    }

    @Override
    public Object invoke(Object builder) {
        RouteGraphBuilder navGraph = (RouteGraphBuilder) builder;
        StateFactory.composable(navGraph, "loading", null, new ComposableBlock(253407883, true, new LoadingScreen(onExit, (byte) 2)), 254);
        StateFactory.composable(navGraph, "terms", null, new ComposableBlock(-2132550334, true, new RouteScreen(onExit, viewModel, (byte) 1)), 254);
        StateFactory.composable(navGraph, "no_network", null, new ComposableBlock(-1088762365, true,
                new StatusScreen(onExit, viewModel, screenState, (byte) 0)), 254);
        StateFactory.composable(navGraph, "update_required", null, new ComposableBlock(-44974396, true,
                new StatusScreen(onExit, prefs, screenState, (byte) 1)), 254);
        StateFactory.composable(navGraph, "activation", null, new ComposableBlock(998813573, true,
                new LicenceCheckEffect(onExit, viewModel, navigator, screenState, sessionState)), 254);
        StateFactory.composable(navGraph, "home", null, new ComposableBlock(2042601542, true, new HomeScreen(firstCallback, secondCallback,
                navigator, homeState, onExit, viewModel, contentCallback)), 254);
        StateFactory.composable(navGraph, "settings?section={section}", EffectHelpers.listOf(UrlValidator.argument("section",
                new StringArgument((byte) 19))), new ComposableBlock(-1208577785, true,
                new ViewModelContentLambda(settingsCallback, (ScreenFactory) settingsSource, prefs, navigator)),
                252);
        StateFactory.composable(navGraph, "settings/playlist?id={id}", EffectHelpers.listOf(UrlValidator.argument("id",
                new StringArgument((byte) 20))), new ComposableBlock(-164789816, true, new RouteScreen(settingsCallback, navigator)), 252);
        StateFactory.composable(navGraph, "movies?group={group}&search={search}", EffectHelpers.listOf((Object[]) new NamedArgument[]{UrlValidator.argument("group", new StringArgument((byte) 29)), UrlValidator.argument("search", new ArgumentType((byte) 0))}), new ComposableBlock(1922786122, true, new ListScreen(this.moviesRepository, this.navigator, (byte) 1)), 252);
        StateFactory.composable(navGraph, "series?group={group}", EffectHelpers.listOf(UrlValidator.argument("group", new ArgumentType((byte) 1))), new ComposableBlock(-715181002, true, new ListScreen(this.moviesRepository, this.navigator, (byte) 0)), 252);
        StateFactory.composable(navGraph, "favorites", null, new ComposableBlock(-834996422, true, new FavoritesScreen(favoritesSource, homeState,
                navigator, viewModel, (byte) 0)), 254);
        StateFactory.composable(navGraph, "guide", null, new ComposableBlock(1252579516, true, new FavoritesScreen(favoritesSource, homeState,
                navigator, viewModel, (byte) 1)), 254);
        StateFactory.composable(navGraph, "live", null, new ComposableBlock(878998153, true, new ViewModelContentLambda(liveCallback, homeState,
                navigator, viewModel, (byte) 2)), 254);
        StateFactory.composable(navGraph, "resume", null, new ComposableBlock(208791547, true, new ViewModelContentLambda(favoritesSource,
                contentCallback, navigator, viewModel, (byte) 0)), 254);
        StateFactory.composable(navGraph, "movie/{key}", null, new ComposableBlock(328606967, true, new DetailScreen(moviesRepository, contentCallback, (byte) 0)), 254);
        StateFactory.composable(navGraph, "series_detail/{key}", null, new ComposableBlock(1372394936, true, new DetailScreen(moviesRepository, contentCallback, (byte) 1)), 254);
        return Unit.INSTANCE;
    }
}
