/*
 * The home route behind the licence gate, composed as RootScreen's graph (AppNavGraph)
 * registers it, over the store's catalogue imported from the Xtream panel stand-in for the
 * selected playlist: the rows, the focus moving across the cards (onCardFocused), and the gate on
 * a shortcut with the licence refused; the import banner of a playlist whose import fails, its
 * close and its retry (the shown rows load again once the import ends), the running count of an
 * import and its cancel; the empty home; back leaving the app, and MainActivity's exit
 * (ActionContinuation case 22) finishing the activity; the continue row with a started movie;
 * a second playlist chosen on the home's playlist picker.
 */
package unnamed;

import static unnamed.ComposeHarness.screenWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.webntic.sunuplayer.MainActivity;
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
            assertTrue(screen, screen.contains("        Column\n          Text \"Chaînes en direct\"\n          LazyRow\n"
                    + "            Column bg=#FF1B2028\n              Image\n                Text \"F\"\n              Spacer\n              Text \"France Info\"\n"));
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
        return home(store, controller, () -> Unit.INSTANCE);
    }

    private ComposeHarness home(CatalogStore store, NavigationController controller, kotlin.jvm.functions.Function0<Unit> onExit) {
        RootViewModel viewModel = RouteGraphs.refused(store);
        AppNavGraph graph = RouteGraphs.graph(store, viewModel, controller, onExit, route -> Unit.INSTANCE);
        ComposeHarness harness = RouteGraphs.host(context, controller, "home", graph);
        return harness;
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

    // Back on the home leaves the app: the route calls the exit RootScreen hands it.
    @Test
    public void backOnTheHomeLeavesTheApp() throws Exception {
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        int[] exits = {0};
        ComposeHarness harness = home(store, new NavigationController(), () -> {
            exits[0]++;
            return Unit.INSTANCE;
        });
        screenWith(harness, "Guide TV");
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_BACK);
        harness.frame();
        assertEquals(1, exits[0]);
    }

    // The exit MainActivity hands RootScreen (ActionContinuation case 22, its finish) is what back
    // on the home calls: the activity finishes.
    @Test
    public void exitOnTheHomeFinishesTheActivity() throws Exception {
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHarness harness = home(store, new NavigationController(),
                new ActionContinuation(0, activity, MainActivity.class, "finish", "finish()V", 0, (byte) 22));
        screenWith(harness, "Guide TV");
        assertTrue(!activity.isFinishing());
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_BACK);
        harness.frame();
        assertTrue(activity.isFinishing());
    }

    // A movie watched for a minute ("Le Grand Voyage") shows in the continue row, the home's first row.
    @Test
    public void theContinueRowShowsAStartedMovie() throws Exception {
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        try {
            CatalogStore store = ((SunuApp) context).getCatalogStore();
            Playlist playlist = new Playlist(7, "xtream", "Démo", null, panel.url(), "demo", "secret", null, "1");
            StoreTest.run((s, c) -> store.catalogClient.refreshCatalog(playlist, new EventSettings(), count -> Unit.INSTANCE, c));
            StoreTest.run((s, c) -> store.contextHolder.putString("playlists.selected", "7", c));
            DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
                Sqlite.execSQL(connection, "INSERT INTO resume SELECT 7, itemKey, 60000, 600000, 100 FROM items WHERE playlistId = 7 AND name = 'Le Grand Voyage'");
                return Unit.INSTANCE;
            });
            String screen = screenWith(home(store, new NavigationController()), "Reprendre la lecture");
            int row = screen.indexOf("Text \"Reprendre la lecture\"");
            int next = screen.indexOf("\n        Column\n", row);
            String continueRow = screen.substring(row, next < 0 ? screen.length() : next);
            // One card: the movie's poster (its initial while no image loads) over its progress bar.
            assertTrue(screen, row < screen.indexOf("Text \"Chaînes en direct\"") && continueRow.endsWith("LazyRow\n            Box\n"
                    + "              Image\n                Text \"L\"\n              Box bg=#99000000\n                Box bg=#FF1E88E5"));
        } finally {
            panel.stop();
        }
    }

    // With no playlist the home is empty once loaded: no row, and the header offers the playlists
    // (which pass the licence gate) and the settings.
    @Test
    public void anEmptyCatalogueShowsTheEmptyHome() throws Exception {
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        NavigationController controller = new NavigationController();
        ComposeHarness harness = home(store, controller);
        String screen = screenWith(harness, "Réglages");
        assertTrue(screen, !screen.contains("LazyRow") && screen.contains("Text \"Playlists\"\n"));
        for (int i = 0; i < 10 && !screen.matches("(?s).*\n>[^\n]*\n[^\n]*Text \"Playlists\".*"); i++) {
            ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_RIGHT);
            harness.frame();
            screen = ScreenRenderer.print(harness.root);
        }
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
        assertEquals("settings?section={section}", controller.getCurrentRoute());
    }

    // A playlist of 1,100 more channels whose series list is slow to come: the import shows its
    // running count (the batcher reports every 1,000 entries); cancel stops it and the rows
    // imported so far are cleared.
    @Test
    public void theImportShowsItsRunningCountAndCancelStopsIt() throws Exception {
        AppServer server = new AppServer();
        Path data = Files.createTempFile("xtream", ".tsv");
        List<String> lines = new ArrayList<>(Files.readAllLines(Paths.get("stubs/xtream-data.tsv"), StandardCharsets.UTF_8));
        for (int i = 0; i < 1100; i++) {
            lines.add("live\t" + (1000 + i) + "\t1\tChaîne " + i + "\tc" + i + ".fr\t1700000000");
        }
        Files.write(data, lines, StandardCharsets.UTF_8);
        XtreamPanel panel = XtreamPanel.start(data);
        Gate gate = new Gate(panel.url());
        gate.holding = true;
        try {
            CatalogStore store = importThrough(server, gate);
            ComposeHarness harness = home(store, new NavigationController());
            String screen = screenWith(harness, "importés");
            assertTrue(screen, screen.matches("(?s).*Text \"1[^0-9]?000 éléments importés\".*") && screen.contains("Text \"Annuler\""));
            screen = pressOn(harness, screen, "Annuler");
            screen = screenWith(harness, "Guide TV");
            for (int i = 0; i < 50 && screen.contains("France Info"); i++) {
                screen = screenWith(harness, "Guide TV");
            }
            assertTrue(screen, !screen.contains("importés") && !screen.contains("Annuler") && !screen.contains("France Info"));
        } finally {
            gate.stop();
            server.stop();
            panel.stop();
        }
    }

    // A failed import's retry imports the playlist again: once the panel answers, the failure goes
    // and the catalogue is imported; the shown home loads its rows again and shows them.
    @Test
    public void retryImportsThePlaylistAgain() throws Exception {
        AppServer server = new AppServer();
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        Gate gate = new Gate(panel.url());
        gate.failing = true;
        try {
            CatalogStore store = importThrough(server, gate);
            ComposeHarness harness = home(store, new NavigationController());
            String screen = screenWith(harness, "Réessayer");
            assertTrue(screen, screen.contains("Le fournisseur a répondu 500."));
            gate.failing = false;
            pressOn(harness, screen, "Réessayer");
            for (int i = 0; i < 100 && (screen.contains("Réessayer") || screen.contains("Box bg=#CC0D0F14")); i++) {
                screen = screenWith(harness, "Guide TV");
            }
            assertTrue(screen, !screen.contains("Réessayer") && !screen.contains("Box bg=#CC0D0F14"));
            screen = screenWith(harness, "France Info");
            assertTrue(screen, screen.contains("Text \"France Info\""));
        } finally {
            gate.stop();
            server.stop();
            panel.stop();
        }
    }

    // Two playlists of the app's server, an Xtream account, then an M3U address whose list has one
    // more channel: the home offers both (the first selected, its rows shown); the second, chosen
    // with the keys, is imported and its rows shown, and its guide (the M3U's url-tvg) on the guide route.
    @Test
    public void theSecondPlaylistChosenOnTheHomeShowsItsRows() throws Exception {
        AppServer server = new AppServer();
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        Path data = Files.createTempFile("xtream", ".tsv");
        List<String> lines = new ArrayList<>(Files.readAllLines(Paths.get("stubs/xtream-data.tsv"), StandardCharsets.UTF_8));
        lines.add("live\t104\t1\tChaîne Deux\tdeux.fr");
        Files.write(data, lines, StandardCharsets.UTF_8);
        XtreamPanel second = XtreamPanel.start(data);
        try {
            String serverUrl = server.start();
            StoreTest.run((s, c) -> NetTest.urls(context).updateOverrideUrl(serverUrl, c));
            CatalogStore store = ((SunuApp) context).getCatalogStore();
            StoreTest.run((s, c) -> store.syncManager.importPlaylists(new XtreamCredentials("Démo", panel.url(), "demo", "secret", null), c));
            StoreTest.run((s, c) -> store.syncManager.importPlaylists(new M3uPlaylist("Deux", second.url() + "playlist.m3u", null), c));
            NavigationController controller = new NavigationController();
            ComposeHarness harness = home(store, controller);
            String screen = screenWith(harness, "France Info");
            assertTrue(screen, screen.contains("Text \"Choisir une playlist\"") && screen.contains("Text \"Démo\"")
                    && screen.contains("Text \"Deux\"") && !screen.contains("Chaîne Deux"));
            pressOn(harness, screen, "Deux");
            screen = screenWith(harness, "Chaîne Deux");
            assertTrue(screen, screen.contains("Text \"Chaîne Deux\"") && !screen.contains("Choisir une playlist"));
            controller.navigate("guide");
            assertTrue(screenWith(harness, "Le Journal").contains("Text \"Chaîne Deux\""));
        } finally {
            server.stop();
            panel.stop();
            second.stop();
        }
    }

    // The store of a playlist added on the app's server with the given panel's address.
    private CatalogStore importThrough(AppServer server, Gate gate) throws Exception {
        String serverUrl = server.start();
        StoreTest.run((s, c) -> NetTest.urls(context).updateOverrideUrl(serverUrl, c));
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        StoreTest.run((s, c) -> store.syncManager.importPlaylists(new XtreamCredentials("Démo", gate.url(), "demo", "secret", null), c));
        return store;
    }

    // Moves the focus right to the button labelled label and presses it; the screen after.
    private static String pressOn(ComposeHarness harness, String screen, String label) {
        for (int i = 0; i < 40 && !screen.matches("(?s).*\n>[^\n]*\n[^\n]*Text \"" + label + "\".*"); i++) {
            ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_RIGHT);
            harness.frame();
            screen = ScreenRenderer.print(harness.root);
        }
        assertTrue(screen, screen.matches("(?s).*\n>[^\n]*\n[^\n]*Text \"" + label + "\".*"));
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
        return ScreenRenderer.print(harness.root);
    }

    // The Xtream panel stand-in behind a gate: while failing, every request gets 500; while
    // holding, the series list (get_series) waits until the gate stops; the rest passes through.
    private static final class Gate {
        final HttpServer server;
        final String target;
        final CountDownLatch stopped = new CountDownLatch(1);
        volatile boolean failing;
        volatile boolean holding;

        Gate(String target) throws IOException {
            this.target = target;
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", this::handle);
            server.start();
        }

        String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        void stop() {
            stopped.countDown();
            server.stop(0);
        }

        private void handle(HttpExchange exchange) throws IOException {
            String uri = exchange.getRequestURI().toString();
            try {
                if (failing) {
                    exchange.sendResponseHeaders(500, -1);
                    return;
                }
                if (holding && uri.matches(".*[?&]action=get_series(&.*)?")) {
                    stopped.await();
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(target + uri.substring(1)).openConnection();
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                byte[] body = in == null ? new byte[0] : in.readAllBytes();
                exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                exchange.close();
            }
        }
    }
}
