/*
 * The graph RootScreen hands its NavHost (AppNavGraph), built for a route test with the inputs
 * MainActivity gives RootScreen: the store's view-model factories, the lists' factory, the
 * catalogue as the player's source, the favourites' factory, the updater; the screen state is home
 * and no licence refresh runs. navigate is RootScreen's navigate action. refused is the root view
 * model with the licence refused, which the route tests compose their routes with. host composes
 * the graph's NavHost at a start route, with the context, resources and configuration MainActivity
 * provides.
 * imported gives the store with the panel's catalogue and guide imported for playlist 7, which the
 * device's playlist list holds and selects, through the store's playlist loader as the home
 * imports a playlist (load).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;
import sn.webntic.sunuplayer.SunuApp;
import org.robolectric.shadows.ShadowLooper;
import stubs.XtreamPanel;

final class RouteGraphs {
    private RouteGraphs() {
    }

    static AppNavGraph graph(CatalogStore store, RootViewModel viewModel, NavigationController controller, Function0 onExit,
            Function1 navigate) {
        return new AppNavGraph(onExit, viewModel, or3.G(HomeState.INSTANCE), store.updater, controller, or3.G(false),
                store.sinkHandler, store.eventHandler, store.sessionBinder, navigate, store.lifecycleHandler, store.sessionBinder,
                store.retryHandler, new MoviesRepository(store), store.catalogClient, new FavoritesSource(new ViewModelKey(store)));
    }

    static RootViewModel refused(CatalogStore store) {
        return new RootViewModel(StateFlowKt.MutableStateFlow(BlockedStatus.INSTANCE), c -> Unit.INSTANCE, () -> true,
                StateFlowKt.MutableStateFlow(null), 100, store.contextHolder);
    }

    static ComposeHarness host(Context context, NavigationController controller, String start, AppNavGraph graph) {
        ComposeHarness harness = new ComposeHarness();
        harness.composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            composer.startProviders(new ProvidedValue[] {AndroidCompositionLocals_androidKt.getLocalContext().provides(context),
                    AndroidCompositionLocals_androidKt.getLocalResources().provides(context.getResources()),
                    AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(context.getResources().getConfiguration()),
                    AndroidCompositionLocals_androidKt.getLocalView().provides(new View(context)),
                    CompositionLocalsKt.getLocalDensity().provides(AndroidDensity_androidKt.Density(context))});
            NavHostOps.navHost(controller, start, null, null, null, null, null, null, null, graph, composer, 48);
            composer.endProviders();
            return Unit.INSTANCE;
        });
        return harness;
    }

    static CatalogStore imported(Context context, XtreamPanel panel) throws Exception {
        DataStores.scope.instance = null;
        Storage storage = new Storage(context);
        StoreTest.run((s, c) -> storage.putString("playlists.cache", "[{\"id\":7,\"name\":\"Démo\",\"version\":\"1\",\"type\":\"xtream\",\"server\":\""
                + panel.url() + "\",\"username\":\"demo\",\"password\":\"secret\"}]", c));
        StoreTest.run((s, c) -> storage.putString("playlists.selected", "7", c));
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        load(store, new Playlist(7, "xtream", "Démo", null, panel.url(), "demo", "secret", null, "1"));
        return store;
    }

    // The loader's import of the playlist, catalogue then guide, run to its end.
    static void load(CatalogStore store, Playlist playlist) throws InterruptedException {
        store.loader.load(playlist, false);
        for (int i = 0; i < 500 && store.loader.activeJob.isActive(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
