/*
 * The resume (continue watching), favourites and guide routes behind the licence gate, composed as
 * RootScreen's graph (AppNavGraph) registers them, over the store's catalogue imported from
 * the Xtream panel stand-in for the selected playlist; and the settings, which still open through
 * ViewModelContentLambda mode 1.
 */
package unnamed;

import static unnamed.ComposeHarness.focus;
import static unnamed.ComposeHarness.hold;
import static unnamed.ComposeHarness.screenWith;
import static unnamed.ComposeHarness.screenWithout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.SnapshotStateKt;

import java.nio.file.Paths;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class ResumeRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamPanel panel;
    private CatalogStore store;

    @Before
    public void importCatalogue() throws Exception {
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        store = RouteGraphs.imported(context, panel);
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    // J10: the entries with a saved position, newest first, the live channel left out; a locked
    // group's entries hidden; a click with the licence refused opens activation.
    @Test
    public void resumeListsStartedItemsNewestFirstWithoutLiveOrLockedOnes() throws Exception {
        exec("INSERT INTO resume SELECT 7, itemKey, 60000, 600000, 100 FROM items WHERE playlistId = 7 AND name = 'Le Grand Voyage'",
                "INSERT INTO resume SELECT 7, itemKey, 300000, 600000, 300 FROM items WHERE playlistId = 7 AND name = 'Nuit Blanche'",
                "INSERT INTO resume SELECT 7, itemKey, 60000, 600000, 400 FROM items WHERE playlistId = 7 AND name = 'France Info'",
                "INSERT INTO resume VALUES (7, 'episode:401', 120000, 600000, 200)",
                "INSERT INTO resume_meta SELECT 7, 'episode:401', 'Premier service', 'SERIES_EPISODE', seriesKey, NULL, 200 FROM series WHERE playlistId = 7");
        NavigationController controller = new NavigationController();
        ComposeHarness harness = route(controller, "resume");
        String screen = screenWith(harness, "Le Grand Voyage");
        int newest = screen.indexOf("Nuit Blanche · 50 %");
        int episode = screen.indexOf("Premier service · 20 %");
        int oldest = screen.indexOf("Le Grand Voyage · 10 %");
        assertTrue(screen, newest > 0 && newest < episode && episode < oldest);
        assertFalse(screen, screen.contains("France Info"));
        // The movies' group locked behind a PIN: their entries go, the episode stays.
        StoreTest.run((s, c) -> store.cache.setPin("1234", null, c));
        StoreTest.run((s, c) -> store.cache.updateLock(7, "Films", true, c));
        screen = screenWithout(harness, "Nuit Blanche");
        assertTrue(screen, screen.contains("Premier service") && !screen.contains("Le Grand Voyage"));
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_DOWN);
        harness.frame();
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
        assertEquals("activation", controller.getCurrentRoute());
    }

    // J10: an entry held (Enter with FLAG_LONG_PRESS) is removed from the list.
    @Test
    public void anEntryHeldIsRemoved() throws Exception {
        exec("INSERT INTO resume SELECT 7, itemKey, 60000, 600000, 100 FROM items WHERE playlistId = 7 AND name = 'Le Grand Voyage'",
                "INSERT INTO resume SELECT 7, itemKey, 300000, 600000, 300 FROM items WHERE playlistId = 7 AND name = 'Nuit Blanche'");
        ComposeHarness harness = route(new NavigationController(), "resume");
        screenWith(harness, "Le Grand Voyage");
        focus(harness, "Nuit Blanche · 50 %");
        hold(harness);
        String screen = screenWithout(harness, "Nuit Blanche");
        assertTrue(screen, screen.contains("Le Grand Voyage · 10 %"));
    }

    // J8: the favourite channel (held on the live screen), movie and series (their detail's toggle)
    // listed; a click with the licence refused opens activation.
    @Test
    public void favoritesListTheFavouriteItemsAndTheirClickPassesTheGate() throws Exception {
        NavigationController controller = new NavigationController();
        ComposeHarness harness = route(controller, "live");
        screenWith(harness, "Sport Direct");
        focus(harness, "Sport Direct");
        hold(harness);
        String[] details = {"movie/movie:202", "series_detail/series:301"};
        int[] towardsToggle = {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP};
        for (int i = 0; i < details.length; i++) {
            controller.navigate(details[i]);
            screenWith(harness, "Ajouter aux favoris");
            focus(harness, "Ajouter aux favoris", towardsToggle[i]);
            ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
            screenWith(harness, "Retirer des favoris");
        }
        controller.navigate("favorites");
        String screen = screenWith(harness, "La Brigade");
        assertTrue(screen, screen.contains("Sport Direct") && screen.contains("Nuit Blanche") && !screen.contains("France Info"));
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_DOWN);
        harness.frame();
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
        assertEquals("activation", controller.getCurrentRoute());
    }

    // J11: each channel with its programmes from the current half hour on; without any programme
    // the playlist has no guide.
    @Test
    public void guideShowsTheChannelsProgrammesAndNoEpgWithoutAGuide() throws Exception {
        ComposeHarness harness = route(new NavigationController(), "guide");
        String screen = screenWith(harness, "Le Journal");
        assertTrue(screen, screen.contains("Le Débat") && screen.contains("Football") && !screen.contains("Trop tard"));
        assertTrue(screen, screen.indexOf("France Info") < screen.indexOf("Le Journal") && screen.contains("Aucun programme"));
        exec("DELETE FROM epg WHERE playlistId = 7");
        screen = screenWith(harness, "Aucun guide TV");
        assertFalse(screen, screen.contains("Le Journal"));
    }

    // J11: a guide the playlist loader imports while the guide is open shows: the loader loads the
    // guide once the catalogue is in, and the feed asks again after each change of the guide table.
    @Test
    public void aGuideImportedWhileTheGuideIsOpenShows() throws Exception {
        exec("DELETE FROM epg WHERE playlistId = 7");
        ComposeHarness harness = route(new NavigationController(), "guide");
        screenWith(harness, "Aucun guide TV");
        RouteGraphs.load(store, new Playlist(7, "xtream", "Démo", null, panel.url(), "demo", "secret", null, "1"));
        String screen = screenWith(harness, "Le Journal");
        assertTrue(screen, screen.contains("Football") && !screen.contains("Aucun guide TV"));
    }

    // The settings open through ViewModelContentLambda mode 1, on the section the route names.
    @Test
    public void settingsOpenThroughTheirRoute() throws Exception {
        NavigationController controller = new NavigationController();
        ComposeHarness harness = route(controller, "settings?section=server");
        String screen = screenWith(harness, "Fermer");
        assertTrue(screen, screen.contains("Serveur"));
    }

    private void exec(String... sql) {
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            for (String statement : sql) {
                Sqlite.execSQL(connection, statement);
            }
            return Unit.INSTANCE;
        });
    }

    // A route of RootScreen's graph, composed with the licence refused.
    private ComposeHarness route(NavigationController controller, String start) {
        RootViewModel viewModel = RouteGraphs.refused(store);
        AppNavGraph graph = RouteGraphs.graph(store, viewModel, controller, () -> Unit.INSTANCE, route -> {
                    controller.navigate((String) route);
                    return Unit.INSTANCE;
                });
        ComposeHarness harness = RouteGraphs.host(context, controller, start, graph);
        return harness;
    }
}
