/*
 * Registers the navigation destinations when invoked with a route graph builder. The constructor
 * captures the shared dependencies, and invoke builds one screen object per route pattern from
 * them, wraps it in a ComposableBlock with its own fixed integer and hands it to
 * StateFactory.composable. Routes whose patterns carry query placeholders also get a declared
 * argument list, while path placeholders such as {key} are declared by the pattern alone. All
 * seventeen routes are registered in one pass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppNavGraph implements Function1 {
    public final Function0 scope;
    public final Session session;
    public final MutableStateValue repository;
    public final AppPreferences prefs;
    public final AppNavigator navigator;
    public final MutableStateValue settingsRepository;
    public final ViewModelFactory firstCallback;
    public final ViewModelFactory secondCallback;
    public final HomeState homeState;
    public final Function1 contentCallback;
    public final ViewModelFactory settingsCallback;
    public final SettingsSource settingsSource;
    public final ViewModelFactory liveCallback;
    public final MoviesRepository moviesRepository;
    public final Database2 playerSource;
    public final FavoritesSource favoritesSource;

    /**
     * Only stores references; nothing is built until invoke, and the same instances are shared by
     * every screen that receives them.
     */
    public AppNavGraph(
            Function0 scope, Session session, MutableStateValue repository, AppPreferences prefs, AppNavigator navigator, MutableStateValue settingsRepository, ViewModelFactory firstCallback, ViewModelFactory secondCallback, HomeState homeState, Function1 contentCallback, ViewModelFactory settingsCallback, SettingsSource settingsSource, ViewModelFactory liveCallback, MoviesRepository moviesRepository, Database2 playerSource, FavoritesSource favoritesSource) {
        this.scope = scope;
        this.session = session;
        this.repository = repository;
        this.prefs = prefs;
        this.navigator = navigator;
        this.settingsRepository = settingsRepository;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.homeState = homeState;
        this.contentCallback = contentCallback;
        this.settingsCallback = settingsCallback;
        this.settingsSource = settingsSource;
        this.liveCallback = liveCallback;
        this.moviesRepository = moviesRepository;
        this.playerSource = playerSource;
        this.favoritesSource = favoritesSource;
    }

    @Override
    public final Object invoke(Object object) {
        RouteGraphBuilder navGraph = (RouteGraphBuilder) object;
        // Called only for its effect: a null builder throws NullPointerException here, before any
        // route is added.
        navGraph.getClass();
        StateFactory.composable(navGraph, "loading", null, new ComposableBlock(253407883, true, new LoadingScreen(this.scope, (byte) 2)), 254);
        StateFactory.composable(navGraph, "terms", null, new ComposableBlock(-2132550334, true, new RouteScreen(this.scope, this.session, (byte) 1)), 254);
        // no_network and update_required share StatusScreen, told apart by the tag byte and by
        // getting session or prefs respectively alongside repository.
        StateFactory.composable(navGraph, "no_network", null, new ComposableBlock(-1088762365, true, new StatusScreen(this.scope, this.session, this.repository, (byte) 0)), 254);
        StateFactory.composable(navGraph, "update_required", null, new ComposableBlock(-44974396, true, new StatusScreen(this.scope, this.prefs, this.repository, (byte) 1)), 254);
        StateFactory.composable(navGraph, "activation", null, new ComposableBlock(998813573, true, new LicenceCheckEffect(this.scope, this.session, this.navigator, this.repository, this.settingsRepository)), 254);
        StateFactory.composable(navGraph, "home", null, new ComposableBlock(2042601542, true, new HomeScreen(this.firstCallback, this.secondCallback, this.navigator, this.homeState, this.scope, this.session, this.contentCallback)), 254);
        // Optional section query argument declared with a StringArgument; routes that declare an
        // argument list pass 252 as the last value, the others 254.
        StateFactory.composable(navGraph, "settings?section={section}", EffectHelpers.listOf(UrlValidator.argument("section", new StringArgument((byte) 19))), new ComposableBlock(-1208577785, true, new ViewModelContentLambda(this.settingsCallback, this.settingsSource, this.prefs, this.navigator)), 252);
        // RouteScreen is reused for terms, this route and vod_player, each built with different
        // constructor arguments.
        StateFactory.composable(navGraph, "settings/playlist?id={id}", EffectHelpers.listOf(UrlValidator.argument("id", new StringArgument((byte) 20))), new ComposableBlock(-164789816, true, new RouteScreen(this.settingsCallback, this.navigator)), 252);
        StateFactory.composable(navGraph, "live", null, new ComposableBlock(878998153, true, new ViewModelContentLambda(this.liveCallback, this.homeState, this.navigator, this.session, (byte) 2)), 254);
        // Two query arguments, group and search; search uses an ArgumentType rather than a
        // StringArgument, as does the series group.
        StateFactory.composable(navGraph, "movies?group={group}&search={search}", EffectHelpers.listOf((Object[]) new NamedArgument[]{UrlValidator.argument("group", new StringArgument((byte) 29)), UrlValidator.argument("search", new ArgumentType((byte) 0))}), new ComposableBlock(1922786122, true, new ListScreen(this.moviesRepository, this.navigator, (byte) 1)), 252);
        // Movies and series lists share ListScreen and moviesRepository, differing only in the tag
        // byte.
        StateFactory.composable(navGraph, "series?group={group}", EffectHelpers.listOf(UrlValidator.argument("group", new ArgumentType((byte) 1))), new ComposableBlock(-715181002, true, new ListScreen(this.moviesRepository, this.navigator, (byte) 0)), 252);
        // The {key} path segment is the only input; no argument list is declared, so the last
        // value stays 254.
        StateFactory.composable(navGraph, "movie/{key}", null, new ComposableBlock(328606967, true, new DetailScreen(this.moviesRepository, this.contentCallback, (byte) 0)), 254);
        StateFactory.composable(navGraph, "series_detail/{key}", null, new ComposableBlock(1372394936, true, new DetailScreen(this.moviesRepository, this.contentCallback, (byte) 1)), 254);
        StateFactory.composable(navGraph, "vod_player", null, new ComposableBlock(-1878784391, true, new RouteScreen(this.navigator, this.playerSource, (byte) 0)), 254);
        // favorites and guide build FavoritesScreen from the same four dependencies, differing
        // only in the tag byte.
        StateFactory.composable(navGraph, "favorites", null, new ComposableBlock(-834996422, true, new FavoritesScreen(this.favoritesSource, this.homeState, this.navigator, this.session, (byte) 0)), 254);
        StateFactory.composable(navGraph, "resume", null, new ComposableBlock(208791547, true, new ViewModelContentLambda(this.favoritesSource, this.contentCallback, this.navigator, this.session, (byte) 0)), 254);
        StateFactory.composable(navGraph, "guide", null, new ComposableBlock(1252579516, true, new FavoritesScreen(this.favoritesSource, this.homeState, this.navigator, this.session, (byte) 1)), 254);
        // Returns the shared unit value, since the function's result carries no data.
        return UnitResult.INSTANCE;
    }
}
