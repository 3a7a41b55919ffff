/*
 * The movie and series lists behind the licence gate, composed as RootScreen's graph
 * (AppNavGraph) registers their routes, with the store's list factory (MoviesRepository),
 * over the catalogue imported from the Xtream panel stand-in for the selected playlist (plus one
 * movie of a second category): the chips filter the grid, the group argument opens on its
 * category, the search applies 300 ms after typing, a failed load shows its message and retry
 * loads again, an empty result shows the empty line; with a PIN set and a category locked in the
 * settings' parental section (with the keys) its items are hidden, its chip asks for the PIN, a
 * wrong one says so, the right one opens it, and the fifth wrong one makes the pad wait.
 */
package unnamed;

import static unnamed.ComposeHarness.screenWith;
import static unnamed.ComposeHarness.screenWithout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class ListsRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamPanel panel;
    private CatalogStore store;

    @Before
    public void importCatalogue() throws Exception {
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        store = RouteGraphs.imported(context, panel);
        // A second movie category, so that a chip has something to leave out.
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            Sqlite.execSQL(connection, "INSERT INTO categories VALUES (7, 'MOVIE', 'Comédies', 5)");
            Sqlite.execSQL(connection, "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) "
                    + "VALUES (7, 'MOVIE', 'Rire Encore', 'rire encore', 'http://x/203.mp4', 'Comédies', 'movie:203', 9)");
            return Unit.INSTANCE;
        });
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    @Test
    public void chipsFilterTheGridAndTheGroupArgumentOpensOnItsCategory() throws Exception {
        NavigationController controller = new NavigationController();
        ComposeHarness harness = list(controller, "movies");
        screenWith(harness, "Rire Encore");
        String screen = screenWith(harness, "Text \"Comédies\"");
        assertTrue(screen, screen.contains("Text \"Films\"") && screen.contains("Text \"Tout\"") && screen.contains("Text \"Comédies\"")
                && screen.contains("Text \"Le Grand Voyage\"") && screen.contains("Text \"Nuit Blanche\""));
        // The "Comédies" chip leaves the other category out.
        press(harness, screen, "Comédies");
        screen = screenWith(harness, "Rire Encore");
        assertTrue(screen, !screen.contains("Nuit Blanche") && !screen.contains("Le Grand Voyage"));
        // The series list opened on a group argument shows that category's series.
        NavigationController seriesController = new NavigationController();
        ComposeHarness series = list(seriesController, "series?group=" + android.net.Uri.encode("Séries"));
        screen = screenWith(series, "La Brigade");
        assertTrue(screen, screen.contains("Text \"Séries\"") && screen.contains("Button bg=#FF1E88E5\n"));
        // A card opens the series' detail route.
        press(series, screen, "La Brigade");
        assertEquals("series_detail/{key}", seriesController.getCurrentRoute());
    }

    @Test
    public void searchAppliesAfter300MsAndAnEmptyResultShowsTheEmptyLine() throws Exception {
        NavigationController controller = new NavigationController();
        ComposeHarness harness = list(controller, "movies?search=nuit");
        String screen = screenWith(harness, "Nuit Blanche");
        assertFalse(screen, screen.contains("Le Grand Voyage"));
        VodFilterViewModel model = model(controller);
        model.onSearchChange("zzz");
        // Not at once: the text waits 300 ms.
        assertEquals("nuit", model.getSearchQuery().getValue());
        screen = screenWith(harness, "Aucun contenu à afficher.");
        assertEquals("zzz", model.getSearchQuery().getValue());
        assertFalse(screen, screen.contains("Nuit Blanche"));
    }

    @Test
    public void aFailedLoadShowsItsMessageAndRetryLoadsAgain() throws Exception {
        NavigationController controller = new NavigationController();
        ComposeHarness harness = list(controller, "movies");
        screenWith(harness, "Rire Encore");
        // The items table is away: the next load fails.
        sql("ALTER TABLE items RENAME TO items_away");
        model(controller).retry();
        String screen = screenWith(harness, "Réessayer");
        assertTrue(screen, screen.contains("Chargement impossible") && !screen.contains("Rire Encore"));
        sql("ALTER TABLE items_away RENAME TO items");
        press(harness, screen, "Réessayer");
        screen = screenWith(harness, "Rire Encore");
        assertFalse(screen, screen.contains("Chargement impossible"));
    }

    @Test
    public void aCategoryLockedInTheSettingsIsHiddenAndItsChipAsksForThePin() throws Exception {
        // In the settings' parental section, a code set with the pad's keys unlocks the groups:
        // "Films" is locked, unlocked and locked again.
        NavigationController controller = new NavigationController();
        ComposeHarness harness = list(controller, "settings?section=parental");
        press(harness, screenWith(harness, "Définir un code"), "Définir un code");
        screenWith(harness, "Choisissez un code");
        for (String digit : new String[] {"1", "2", "3", "4"}) {
            press(harness, ScreenRenderer.print(harness.root), digit);
        }
        press(harness, screenWith(harness, "Comédies"), "Films");
        press(harness, screenWith(harness, "Films (verrouillé)"), "Films (verrouillé)");
        press(harness, screenWithout(harness, "Films (verrouillé)"), "Films");
        screenWith(harness, "Films (verrouillé)");
        controller.navigate("movies");
        screenWith(harness, "Rire Encore");
        String screen = screenWith(harness, "Text \"Films (verrouillé)\"");
        assertTrue(screen, screen.contains("Text \"Films (verrouillé)\"") && !screen.contains("Nuit Blanche"));
        press(harness, screen, "Films (verrouillé)");
        screen = screenWith(harness, "Catégorie verrouillée");
        VodFilterViewModel model = model(controller);
        model.submitPin("0000");
        screen = screenWith(harness, "Code incorrect");
        assertTrue(screen, screen.contains("Essais restants : 4"));
        model.submitPin("1234");
        screen = screenWith(harness, "Nuit Blanche");
        assertTrue(screen, screen.contains("Le Grand Voyage") && !screen.contains("Catégorie verrouillée"));
        // Five wrong codes in a row make the pad wait 60 s.
        NavigationController otherController = new NavigationController();
        ComposeHarness other = list(otherController, "movies?group=Films");
        screenWith(other, "Catégorie verrouillée");
        VodFilterViewModel second = model(otherController);
        for (int i = 0; i < 5; i++) {
            second.submitPin("9999");
            screenWith(other, "Code incorrect");
        }
        screen = screenWith(other, "Trop d'essais. Réessayez dans 60 s.");
        assertFalse(screen, screen.contains("Nuit Blanche"));
    }

    // Locking the category on screen (from elsewhere) hides its items at once and asks for the PIN.
    @Test
    public void lockingTheShownCategoryHidesItsItemsAndAsksForThePin() throws Exception {
        ParentalLock lock = store.cache;
        StoreTest.run((s, c) -> lock.setPin("1234", null, c));
        NavigationController controller = new NavigationController();
        ComposeHarness harness = list(controller, "movies?group=Films");
        screenWith(harness, "Nuit Blanche");
        StoreTest.run((s, c) -> lock.updateLock(7L, "Films", true, c));
        String screen = screenWith(harness, "Catégorie verrouillée");
        assertFalse(screen, screen.contains("Nuit Blanche") || screen.contains("Le Grand Voyage"));
    }

    // From 600 dp the chips stand beside the grid; once loaded the grid takes the focus and the
    // focused card is marked as the selected one.
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void theWideLayoutFocusesTheGridAndMarksTheSelectedCard() throws Exception {
        NavigationController controller = new NavigationController();
        ComposeHarness harness = list(controller, "movies");
        String marked = "(?s).*\\n>\\s*Column bg=#FF1E88E5\\n[^\\n]*\\n[^\\n]*Text \"Le Grand Voyage\".*";
        String screen = screenWith(harness, "Rire Encore");
        for (int i = 0; i < 300 && !screen.matches(marked); i++) {
            harness.frame();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            screen = ScreenRenderer.print(harness.root);
        }
        assertTrue(screen, screen.matches(marked));
        assertEquals(((CatalogItem) model(controller).getUiState().getValue().items.get(0)).itemKey,
                model(controller).getUiState().getValue().focusedKey);
    }

    // The list route of RootScreen's graph, composed with the licence refused.
    private ComposeHarness list(NavigationController controller, String route) {
        RootViewModel viewModel = RouteGraphs.refused(store);
        AppNavGraph graph = RouteGraphs.graph(store, viewModel, controller, () -> Unit.INSTANCE, route2 -> Unit.INSTANCE);
        ComposeHarness harness = RouteGraphs.host(context, controller, "loading", graph);
        harness.frame();
        controller.navigate(route);
        harness.frame();
        return harness;
    }

    // The list's view model, from the shown entry's store.
    private VodFilterViewModel model(NavigationController controller) {
        return new ViewModelProvider(controller.getCurrentEntry(), new MoviesRepository(store)).get(VodFilterViewModel.class);
    }

    private void sql(String statement) {
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            Sqlite.execSQL(connection, statement);
            return Unit.INSTANCE;
        });
    }

    // Moves the focus (right, in tree order) to the button or card labelled label and presses it.
    private static void press(ComposeHarness harness, String screen, String label) {
        String focused = "(?s).*\\n>[^\\n]*\\n([^\\n]*\\n)?[^\\n]*Text \"" + java.util.regex.Pattern.quote(label) + "\".*";
        for (int i = 0; i < 40 && !screen.matches(focused); i++) {
            ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_RIGHT);
            harness.frame();
            screen = ScreenRenderer.print(harness.root);
        }
        assertTrue(screen, screen.matches(focused));
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
    }
}
