/*
 * The live route behind the licence gate, composed as RootScreen's graph (AppNavGraph)
 * registers it, over the store's catalogue and guide imported from the Xtream panel stand-in for
 * the selected playlist: the group tabs and channels with the focused channel's programmes now
 * and next, a tab's filter, the channels' pages of 200, a locked group's PIN, the preview pane
 * from 720 dp, a channel click that opens activation while the licence is refused, and a channel
 * held that goes into the favourites and, held again, leaves them.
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
import org.robolectric.annotation.Config;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class LiveRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamPanel panel;
    private CatalogStore store;
    private RootViewModel root;

    // The panel's catalogue and guide imported for playlist 7, the selected one.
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
    public void tabsChannelsAndTheFocusedChannelsProgrammes() throws Exception {
        ComposeHarness harness = live();
        String screen = screenWith(harness, "Monde 24");
        assertTrue(screen, screen.contains("Text \"Chaînes en direct\"") && screen.contains("Text \"Favoris\"")
                && screen.contains("Text \"Infos\"") && screen.contains("Text \"Sport\"")
                && screen.contains("Text \"France Info\"") && screen.contains("Text \"Sport Direct\""));
        screen = focus(harness, "France Info");
        screen = screenWith(harness, "Ensuite : Le Débat");
        assertTrue(screen, screen.contains("Text \"Maintenant : Le Journal\""));
        // The Sport tab shows the Sport group's channels only.
        focus(harness, "Sport", KeyEvent.KEYCODE_DPAD_UP);
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        screenWithout(harness, "Monde 24");
        screen = screenWith(harness, "Text \"Sport Direct\"");
        assertTrue(screen, screen.contains("Text \"Sport Direct\"") && !screen.contains("Text \"France Info\""));
    }

    @Test
    public void aLockedGroupAsksForThePin() throws Exception {
        StoreTest.run((s, c) -> store.cache.setPin("1234", null, c));
        StoreTest.run((s, c) -> store.cache.updateLock(7, "Sport", true, c));
        ComposeHarness harness = live();
        String screen = screenWith(harness, "\uD83D\uDD12 Sport");
        // The locked group's channels are left out of every channel.
        assertFalse(screen, screen.contains("Sport Direct"));
        focus(harness, "\uD83D\uDD12 Sport");
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        screen = screenWith(harness, "Déverrouiller");
        assertTrue(screen, screen.contains("Saisissez le code actuel"));
        for (int key : new int[] {KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9}) {
            ScreenRenderer.press(harness.root, key);
            harness.frame();
        }
        screen = screenWith(harness, "Code incorrect");
        assertFalse(screen, screen.contains("Sport Direct"));
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4}) {
            ScreenRenderer.press(harness.root, key);
            harness.frame();
        }
        screen = screenWith(harness, "Sport Direct");
        assertFalse(screen, screen.contains("Déverrouiller"));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void fromSevenHundredTwentyDpThePreviewShowsTheFocusedChannel() throws Exception {
        ComposeHarness harness = live();
        screenWith(harness, "Monde 24");
        focus(harness, "Monde 24");
        String screen = screenWith(harness, "Image\n        Text \"Monde 24\"");
        assertEquals(screen, 2, screen.split("Text \"Monde 24\"", -1).length - 1);
    }

    @Test
    public void narrowScreensShowNoPreview() throws Exception {
        ComposeHarness harness = live();
        screenWith(harness, "Monde 24");
        String screen = focus(harness, "Monde 24");
        assertFalse(screen, screen.contains("Image"));
    }

    @Test
    public void aChannelClickWithTheLicenceRefusedOpensActivation() throws Exception {
        ComposeHarness harness = live();
        screenWith(harness, "France Info");
        focus(harness, "France Info");
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        harness.frame();
        assertTrue(String.valueOf(root.getScreenState().getValue()), root.getScreenState().getValue() instanceof ActivationState);
    }

    // A channel held (Enter with FLAG_LONG_PRESS) goes into the favourites: the "Favoris" tab and
    // the favourites route list it; held again in the tab, it leaves both.
    @Test
    public void aChannelHeldGoesIntoTheFavouritesAndHeldAgainLeavesThem() throws Exception {
        ComposeHarness harness = live();
        screenWith(harness, "Monde 24");
        focus(harness, "Sport Direct");
        hold(harness);
        ComposeHarness favorites = route("favorites");
        assertTrue(screenWith(favorites, "Sport Direct").contains("Text \"Sport Direct\""));
        focus(harness, "Favoris", KeyEvent.KEYCODE_DPAD_UP);
        ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_CENTER);
        String screen = screenWithout(harness, "Monde 24");
        assertTrue(screen, screen.contains("Text \"Sport Direct\"") && !screen.contains("France Info"));
        focus(harness, "Sport Direct");
        hold(harness);
        screenWithout(harness, "Text \"Sport Direct\"");
        assertTrue(screenWith(favorites, "Aucun favori.").contains("Aucun favori."));
    }

    // A group of 250 channels: the first page shows 200 of them; the focus nearing the end of the
    // page brings the next one.
    @Test
    public void channelsComeInPagesOfTwoHundred() throws Exception {
        java.nio.file.Path data = java.nio.file.Files.createTempFile("live-pages", ".tsv");
        StringBuilder rows = new StringBuilder("account\tdemo\tsecret\tActive\t0\t1\ncategory\tlive\t1\tInfos\n");
        for (int i = 1; i <= 250; i++) {
            rows.append(String.format("live\t%d\t1\tChaîne %03d\tc%d.fr\t1700000000\n", 1000 + i, i, i));
        }
        java.nio.file.Files.write(data, rows.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        XtreamPanel big = XtreamPanel.start(data);
        try {
            Playlist playlist = new Playlist(8, "xtream", "Grande", null, big.url(), "demo", "secret", null, "1");
            StoreTest.run((s, c) -> store.catalogClient.refreshCatalog(playlist, new EventSettings(), count -> Unit.INSTANCE, c));
            StoreTest.run((s, c) -> store.contextHolder.putString("playlists.selected", "8", c));
            ComposeHarness harness = live();
            String screen = screenWith(harness, "Chaîne 200");
            assertFalse(screen, screen.contains("Chaîne 201"));
            assertEquals(200, screen.split("Text \"Chaîne ", -1).length - 1);
            for (int i = 0; i < 220 && !screen.matches("(?s).*\n>[^\n]*\n[^\n]*Text \"Chaîne 195\"\n.*"); i++) {
                ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_DPAD_DOWN);
                harness.frame();
                screen = ScreenRenderer.print(harness.root);
            }
            screen = screenWith(harness, "Chaîne 250");
            assertEquals(250, screen.split("Text \"Chaîne ", -1).length - 1);
        } finally {
            big.stop();
        }
    }

    // The live route of RootScreen's graph, composed with the licence refused, with the factories
    // MainActivity hands RootScreen in the same places.
    private ComposeHarness live() {
        return route("live");
    }

    private ComposeHarness route(String start) {
        root = RouteGraphs.refused(store);
        NavigationController controller = new NavigationController();
        AppNavGraph graph = RouteGraphs.graph(store, root, controller, () -> Unit.INSTANCE, route -> Unit.INSTANCE);
        ComposeHarness harness = RouteGraphs.host(context, controller, start, graph);
        return harness;
    }
}
