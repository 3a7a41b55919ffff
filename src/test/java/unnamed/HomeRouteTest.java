/*
 * The home route behind the licence gate, composed as RootScreen's graph (RootGraphBuilder)
 * registers it, over the store's catalogue imported from the Xtream panel stand-in for the
 * selected playlist: the rows, the focus moving across the cards (onCardFocused), and the gate on
 * a shortcut with the licence refused; and the import banner of a playlist whose import fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sn.webntic.sunuplayer.SunuApp;
import stubs.AppServer;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class HomeRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsTheImportedRowsAndItsShortcutsPassTheGate() throws Exception {
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        try {
            DataStores.scope.instance = null;
            CatalogStore store = ((SunuApp) context).getCatalogStore();
            Playlist playlist = new Playlist(7, "xtream", "Démo", null, panel.url(), "demo", "secret", null, "1");
            StoreTest.run((s, c) -> store.catalogClient.refreshCatalog(playlist, new EventSettings(), count -> Unit.INSTANCE, c));
            StoreTest.run((s, c) -> store.contextHolder.putString("playlists.selected", "7", c));
            NavigationController controller = new NavigationController();
            ComposeHarness harness = home(store, controller);
            String screen = screenWith(harness, "France Info");
            assertTrue(screen, screen.contains("    Column\n      Text \"Chaînes en direct\"\n      LazyRow\n        Column bg=#FF1B2028\n"
                    + "          Image\n          Spacer\n          Text \"France Info\"\n"));
            assertTrue(screen, screen.contains("Text \"Films : Films\"") && screen.contains("Text \"Tout voir\""));
            // The focus walks to the favourites shortcut; with the licence refused it opens activation.
            for (int i = 0; i < 30 && !screen.matches("(?s).*\n>[^\n]*\n[^\n]*Text \"Favoris\".*"); i++) {
                ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_RIGHT);
                harness.frame();
                screen = ScreenRenderer.print(harness.root);
            }
            // On the way the cards heard the focus: the last one is the home's focused card.
            ContentLoader loader = new ViewModelProvider(controller.getCurrentEntry(), store.sinkHandler).get(ContentLoader.class);
            assertTrue(loader.getFocusedCard().getValue() instanceof xj1);
            ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
            harness.frame();
            assertEquals("activation", controller.getCurrentRoute());
        } finally {
            panel.stop();
        }
    }

    // The home route of RootScreen's graph, composed with the licence refused.
    private ComposeHarness home(CatalogStore store, NavigationController controller) {
        RootViewModel viewModel = new RootViewModel(StateFlowKt.MutableStateFlow(BlockedStatus.INSTANCE), c -> Unit.INSTANCE,
                () -> true, StateFlowKt.MutableStateFlow(null), 100, store.contextHolder);
        RootGraphBuilder graph = new RootGraphBuilder(() -> Unit.INSTANCE, viewModel,
                SnapshotStateKt.mutableStateOf(HomeState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy()), store.updater, controller,
                SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()), store.sinkHandler,
                store.eventHandler, store.sessionBinder, route -> Unit.INSTANCE, store.lifecycleHandler, store.sessionBinder,
                store.sessionBinder, store.retryHandler, store.sessionBinder, store.sessionBinder);
        ComposeHarness harness = new ComposeHarness();
        harness.composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            composer.startProviders(new ProvidedValue[] {AndroidCompositionLocals_androidKt.getLocalContext().provides(context),
                    AndroidCompositionLocals_androidKt.getLocalResources().provides(context.getResources()),
                    AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(context.getResources().getConfiguration())});
            NavHostOps.navHost(controller, "home", null, null, null, null, null, null, null, graph, composer, 48);
            composer.endProviders();
            return Unit.INSTANCE;
        });
        return harness;
    }

    // Frames, with the looper's clock moved on, until the screen shows the text.
    private static String screenWith(ComposeHarness harness, String shown) throws InterruptedException {
        String screen = "";
        for (int i = 0; i < 300 && !screen.contains(shown); i++) {
            harness.frame();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            screen = ScreenRenderer.print(harness.root);
        }
        return screen;
    }

    // A playlist of the app's server whose panel refuses its password: the home shows the failed
    // import with retry and close; close dismisses it.
    @Test
    public void failedImportShowsOnTheHomeAndCloseDismissesIt() throws Exception {
        AppServer server = new AppServer();
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        try {
            String serverUrl = server.start();
            StoreTest.run((s, c) -> NetTest.urls(context).updateOverrideUrl(serverUrl, c));
            CatalogStore store = ((SunuApp) context).getCatalogStore();
            StoreTest.run((s, c) -> store.syncManager.importPlaylists(new XtreamCredentials("Démo", panel.url(), "demo", "faux", null), c));
            ComposeHarness harness = home(store, new NavigationController());
            String screen = screenWith(harness, "Fermer");
            assertTrue(screen, screen.contains("Identifiants refusés par le fournisseur.") && screen.contains("Réessayer"));
            for (int i = 0; i < 30 && !screen.matches("(?s).*\\n>[^\\n]*\\n[^\\n]*Text \"Fermer\".*"); i++) {
                ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_RIGHT);
                harness.frame();
                screen = ScreenRenderer.print(harness.root);
            }
            ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(!screenWith(harness, "Guide TV").contains("Fermer"));
        } finally {
            server.stop();
            panel.stop();
        }
    }
}
