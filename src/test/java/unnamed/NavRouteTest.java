/*
 * The route walk behind the licence gate through RootScreen's graph (AppNavGraph), over the
 * store's catalogue imported from the Xtream panel stand-in: starting at home, each route opens
 * and back returns home, reading each printed screen. The licence is refused (the stand-in's answer), so each route starts at its own screen, behind the
 * gate (HomeRouteTest: a shortcut opens activation). And the licence tracker's checkpoint, kept at one start and read at the next.
 */
package unnamed;

import static unnamed.ComposeHarness.screenWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;


import java.nio.file.Paths;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.webntic.sunuplayer.SunuApp;
import stubs.AppServer;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class NavRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachRouteOpensBehindTheGateAndBackReturns() throws Exception {
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        try {
            // The device's playlist list holds the panel's playlist 7, selected, and the terms are
            // accepted; its catalogue and guide are imported (the playlist loader).
            CatalogStore store = RouteGraphs.imported(context, panel);
            StoreTest.run((s, c) -> store.contextHolder.putString("terms_accepted", "1", c));
            RootViewModel viewModel = new RootViewModel(store.updateManager.getSessionStateView(), c -> Unit.INSTANCE, () -> true,
                    StateFlowKt.MutableStateFlow(null), 100, store.contextHolder);
            NavigationController controller = new NavigationController();
            AppNavGraph graph = RouteGraphs.graph(store, viewModel, controller, () -> Unit.INSTANCE,
                    new NavigateAction(viewModel, controller, (byte) 13));
            ComposeHarness harness = RouteGraphs.host(context, controller, "home", graph);
            String home = screenWith(harness, "Text \"France Info\"");
            assertTrue(home, home.contains("Text \"Guide TV\"") && home.contains("Text \"Tout voir\""));

            // Behind the gate, each route starts at its own screen, as the screen that leads to it
            // navigates; back returns home.
            String[][] routes = {
                {"favorites", "favorites", "Aucun favori."},
                {"resume", "resume", "Aucune lecture en cours."},
                {"guide", "guide", "Le Journal"},
                {"live", "live", "Monde 24"},
                {"movie/movie:201", "movie/{key}", "Un voyage à travers le désert."},
                {"series_detail/series:301", "series_detail/{key}", "Une équipe de cuisiniers."},
                {"movies?group=Films", "movies?group={group}&search={search}", "Nuit Blanche"},
                {"series?group=S%C3%A9ries", "series?group={group}", "La Brigade"},
                {"vod_player", "vod_player", "AndroidView"},
            };
            // The player plays what a detail screen leaves for it.
            PlaybackRequests.current = PlaybackRequests.INSTANCE.create(7, "movie:201", "Le Grand Voyage", panel.url() + "movie/demo/secret/201.mkv");
            for (String[] route : routes) {
                controller.navigate(route[0]);
                harness.frame();
                String screen = screenWith(harness, route[2]);
                assertEquals(screen, route[1], controller.getCurrentRoute());
                back(harness, controller, "home", "Guide TV");
            }
        } finally {
            panel.stop();
        }
    }

    // The licence tracker keeps its clock checkpoint at each of its events (ActionModeLauncher
    // kind 6); the tracker of the next start reads it back.
    @Test
    public void theTrackersCheckpointIsReadAtTheNextStart() throws Exception {
        AppServer server = new AppServer();
        try {
            String url = server.start();
            DataStores.scope.instance = null;
            SessionTracker tracker = tracker(url, new Storage(context));
            StoreTest.run((s, c) -> tracker.refreshSessionData(c));
            ClockCheckpoint written = tracker.getCurrentSession();
            assertNotNull(written);
            DataStores.scope.instance = null;
            SessionTracker next = tracker(url, new Storage(context));
            StoreTest.run((s, c) -> next.loadSession(c));
            ClockCheckpoint read = next.getCurrentSession();
            assertNotNull(read);
            assertEquals(written.minElapsed + " " + written.wallClock + " " + written.elapsed + " " + written.bootId,
                    read.minElapsed + " " + read.wallClock + " " + read.elapsed + " " + read.bootId);
        } finally {
            server.stop();
        }
    }

    private SessionTracker tracker(String url, Storage storage) {
        return new SessionTracker(new CatalogRepository(NetTest.api(c -> url, "device-1"), new NetworkClient(storage), c -> false),
                new SessionStorage(storage, (byte) 15), new DelimiterType(context));
    }

    // Back returns to route, whose screen shows shown again.
    private static void back(ComposeHarness harness, NavigationController controller, String route, String shown)
            throws InterruptedException {
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_BACK);
        harness.frame();
        String screen = screenWith(harness, shown);
        assertEquals(screen, route, controller.getCurrentRoute());
        assertTrue(screen, screen.contains(shown));
    }
}
