/*
 * The detail routes behind the licence gate, composed as RootScreen's graph (AppNavGraph)
 * registers them, over the store's catalogue imported from the Xtream panel stand-in for the
 * selected playlist: a movie's detail (its panel info from get_vod_info, kept in vod_info; play
 * refused while the licence is), a series' detail (seasons and episodes from get_series_info, the
 * chosen season's progress, play refused, an unknown key), and the favourite toggle of a movie and
 * a series (added, then removed).
 */
package unnamed;

import static unnamed.ComposeHarness.screenWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import sn.webntic.sunuplayer.SunuApp;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class DetailsRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamPanel panel;
    private CatalogStore store;

    // The panel's catalogue imported as playlist 7, which the device's playlist list holds and selects.
    @Before
    public void importCatalogue() throws Exception {
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        store = RouteGraphs.imported(context, panel);
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    @Test
    public void movieDetailShowsThePanelInfoAndDoesNotPlayWithoutLicence() throws Exception {
        ComposeHarness harness = route("movie/movie:201", new NavigationController());
        String screen = screenWith(harness, "Un voyage à travers le désert.");
        assertTrue(screen, screen.contains("Text \"Le Grand Voyage\"") && screen.contains("Text \"Drame · 2019 · 90 min · Note : 7.5\""));
        assertTrue(screen, screen.contains("Text \"Lire\"") && screen.contains("Text \"Ajouter aux favoris\""));
        // The panel's info is kept in vod_info.
        VodInfoEntity cached = store.catalogClient.getDao().saveEntry(7, "movie:201");
        assertNotNull(cached);
        assertEquals("Drame", cached.genre);
        click(harness, "Lire");
        screen = screenWith(harness, "Lecture réservée aux licences actives.");
        assertTrue(screen, screen.contains("Lecture réservée aux licences actives."));
    }

    @Test
    public void seriesDetailListsSeasonsEpisodesAndProgress() throws Exception {
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            Sqlite.execSQL(connection, "INSERT INTO resume (playlistId, itemKey, positionMs, durationMs, updatedAt) VALUES (7, 'episode:402', 900000, 2700000, 1)");
            return Unit.INSTANCE;
        });
        ComposeHarness harness = route("series_detail/series:301", new NavigationController());
        String screen = screenWith(harness, "Vu à 33 %");
        assertTrue(screen, screen.contains("Text \"La Brigade\"") && screen.contains("Text \"Une équipe de cuisiniers.\""));
        assertTrue(screen, screen.contains("Text \"Saison 1\"") && screen.contains("Text \"1. Premier service\"")
                && screen.contains("Text \"2. Coup de feu\""));
        click(harness, "2. Coup de feu");
        screen = screenWith(harness, "Lecture réservée aux licences actives.");
        assertTrue(screen, screen.contains("Lecture réservée aux licences actives."));
        // A key that is neither in the catalogue nor a panel's series.
        screen = screenWith(route("series_detail/inconnue", new NavigationController()), "Contenu introuvable.");
        assertTrue(screen, screen.contains("Contenu introuvable.") && screen.contains("Text \"Réessayer\""));
    }

    @Test
    public void seriesDetailFocusesTheEpisodeWatchedLast() throws Exception {
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            Sqlite.execSQL(connection, "INSERT INTO resume (playlistId, itemKey, positionMs, durationMs, updatedAt) VALUES (7, 'episode:401', 600000, 2700000, 1)");
            Sqlite.execSQL(connection, "INSERT INTO resume (playlistId, itemKey, positionMs, durationMs, updatedAt) VALUES (7, 'episode:402', 900000, 2700000, 2)");
            return Unit.INSTANCE;
        });
        // Episode 2, watched last, has the focus (the focused node is marked ">").
        String focused = ">     Button bg=#FF1B2028\n        Text \"2. Coup de feu\"";
        String screen = screenWith(route("series_detail/series:301", new NavigationController()), focused);
        assertTrue(screen, screen.contains(focused) && screen.contains("Text \"Vu à 22 %\""));
    }

    @Test
    public void favouriteToggleAddsAndRemovesAMovieAndASeries() throws Exception {
        ComposeHarness movie = route("movie/movie:202", new NavigationController());
        screenWith(movie, "Ajouter aux favoris");
        click(movie, "Ajouter aux favoris");
        assertTrue(screenWith(movie, "Retirer des favoris").contains("Retirer des favoris"));
        assertTrue(store.catalogClient.getDao().findEntry(7, "movie:202"));
        ComposeHarness series = route("series_detail/series:301", new NavigationController());
        screenWith(series, "Ajouter aux favoris");
        click(series, "Ajouter aux favoris");
        assertTrue(screenWith(series, "Retirer des favoris").contains("Retirer des favoris"));
        assertTrue(store.catalogClient.getDao().findEntry(7, "series:301"));
        click(movie, "Retirer des favoris");
        assertTrue(screenWith(movie, "Ajouter aux favoris").contains("Ajouter aux favoris"));
        assertFalse(store.catalogClient.getDao().findEntry(7, "movie:202"));
    }

    // The route of RootScreen's graph, composed with the licence refused.
    private ComposeHarness route(String start, NavigationController controller) {
        RootViewModel viewModel = RouteGraphs.refused(store);
        AppNavGraph graph = RouteGraphs.graph(store, viewModel, controller, () -> Unit.INSTANCE, route -> {
                    controller.navigate((String) route);
                    return Unit.INSTANCE;
                });
        ComposeHarness harness = RouteGraphs.host(context, controller, start, graph);
        return harness;
    }

    // Moves the focus down to the button labelled so, and clicks it.
    private static void click(ComposeHarness harness, String label) {
        String screen = ScreenRenderer.print(harness.root);
        String focused = "(?s).*\n>[^\n]*\n[^\n]*Text \"" + java.util.regex.Pattern.quote(label) + "\".*";
        for (int i = 0; i < 40 && !screen.matches(focused); i++) {
            ScreenRenderer.press(harness.root, i < 20 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
            harness.frame();
            screen = ScreenRenderer.print(harness.root);
        }
        assertTrue(screen, screen.matches(focused));
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
    }
}
