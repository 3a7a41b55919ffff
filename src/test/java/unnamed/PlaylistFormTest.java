/*
 * The playlist form and the settings' server section, composed onto the renderer stand-in over the
 * app's store (SunuApp, pointed at the app-server stand-in), driven by keys as on the device: an
 * M3U playlist typed into the form is refused with its field errors while invalid, then reaches
 * the app's server and the repository's list; the server address refuses plain http and keeps the
 * stored one; the settings' licence section shows the device key a reset gives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.nio.file.Paths;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import sn.webntic.sunuplayer.SunuApp;
import stubs.AppServer;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
@Config(application = SunuApp.class)
public class PlaylistFormTest {
    /**
     * Static, so every test shares one AppServer: startServers starts it once for the class and
     * stopServers stops it after the last test.
     */
    private static final AppServer server = new AppServer();
    /**
     * Set from the address server.start() gives. show() stores it as the override address, and the
     * server test expects it back.
     */
    private static String serverUrl;
    private static XtreamPanel panel;
    /**
     * JUnit builds a new instance for each test, so each test composes into a fresh harness, which
     * stop() disposes.
     */
    private final ComposeHarness harness = new ComposeHarness();
    /**
     * Set only by show(). A test that never calls show() leaves it null, and stop() then throws a
     * NullPointerException.
     */
    private CatalogStore store;
    /**
     * Counts calls to the form's back callback. waitFor() stops polling as soon as this becomes
     * nonzero.
     */
    private int backs;

    @BeforeClass
    public static void startServers() throws Exception {
        serverUrl = server.start();
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        panel.stop();
    }

    @After
    public void stop() {
        harness.host.dispose();
        // The store's coroutine scope is cancelled after each test, once its composition is
        // disposed.
        CoroutineScopeKt.cancel(store.scope, null);
    }

    /**
     * Sets the override address before it fetches the store. It then composes the content with the
     * app's resources as LocalResources and runs one frame, so the first screen is laid out before
     * any key is pressed.
     */
    private LibraryViewModel show(Function2<LibraryViewModel, UiComposer, Unit> content) throws Exception {
        SunuApp app = (SunuApp) RuntimeEnvironment.getApplication();
        StoreTest.run((s, c) -> NetTest.urls(app).updateOverrideUrl(serverUrl, c));
        store = app.getCatalogStore();
        LibraryViewModel vm = new FlowViewModel(new AnimationConfig(store, (byte) 1));
        harness.composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            // The provider must be closed with endProvider after the content. Only content
            // composed between the two calls sees the app's resources.
            composer.startProvider(AndroidCompositionLocals_androidKt.getLocalResources().provides(app.getResources()));
            content.invoke(vm, composer);
            composer.endProvider();
            return Unit.INSTANCE;
        });
        harness.frame();
        return vm;
    }

    // Keys as MainActivity hands them to the renderer; typed text goes whole to the focused field.
    private String keys(int... codes) {
        // A frame follows every key, so focus moves and state changes are applied before the next
        // key arrives.
        for (int code : codes) {
            ScreenRenderer.press(harness.root, code);
            harness.frame();
        }
        return ScreenRenderer.print(harness.root);
    }

    private void type(String text) {
        // The virtual keyboard map turns the text into down and up events for each character.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            // Only down events are handed to the focused node's key handler, so each character is
            // entered once. The whole text is passed before a single frame runs.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ((Function1) harness.root.focused.value("key")).invoke(new KeyEventWrapper(event));
            }
        }
        harness.frame();
    }

    private String waitFor(String shown) throws InterruptedException {
        // Polls up to 500 frames 20 ms apart. It stops early once the text is shown or once back
        // has been called. It returns the screen either way, so callers must assert.
        for (int i = 0; i < 500 && !ScreenRenderer.print(harness.root).contains(shown) && backs == 0; i++) {
            harness.frame();
            Thread.sleep(20);
        }
        return ScreenRenderer.print(harness.root);
    }

    @Test
    public void m3uPlaylistIsCheckedThenSentToTheAppServer() throws Exception {
        LibraryViewModel vm = show((form, composer) -> {
            PlayerUiHelpers.PlaylistFormScreen(form, null, () -> {
                backs++;
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        // The name field has the focus; up reaches the M3U choice, which swaps the Xtream fields out.
        keys(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN);
        type("Ma liste");
        String url = panel.url() + "playlist.m3u";
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        // The extra "x" is typed and then removed with DEL, so the field must hold exactly url
        // afterwards.
        type(url + "x");
        String screen = keys(KeyEvent.KEYCODE_DEL);
        assertTrue(screen, screen.contains("TextField bg=#FF1B2028\n      Text \"Adresse de la playlist M3U\"\n      Text \"" + url + "\"\n"));
        // An invalid guide address is refused before anything is sent.
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        type("pas une adresse");
        // Down reaches the save button and centre presses it. The invalid guide address shows an
        // error, and back is not called.
        screen = keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screen, screen.contains("Text \"Adresse du guide TV invalide.\""));
        assertEquals(0, backs);
        keys(KeyEvent.KEYCODE_DPAD_UP);
        // "pas une adresse" is 15 characters, so 15 DELs empty the guide field.
        for (int i = 0; i < 15; i++) {
            keys(KeyEvent.KEYCODE_DEL);
        }
        keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // The text is never shown, so this returns only once back has been called or after 500
        // frames.
        waitFor("never shown");
        assertEquals(1, backs);
        Playlist sent = vm.getPlaylists().getValue().get(vm.getPlaylists().getValue().size() - 1);
        // The emptied guide field is sent as null, and string concatenation prints it as "null".
        assertEquals("m3u Ma liste " + url + " null", sent.type + " " + sent.name + " " + sent.url + " " + sent.epgUrl);
    }

    @Test
    public void serverAddressRefusesPlainHttpAndKeepsTheStoredOne() throws Exception {
        LibraryViewModel vm = show((form, composer) -> {
            ServerSection.content(form, composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(waitFor(serverUrl).contains("Text \"" + serverUrl + "\""));
        keys(KeyEvent.KEYCODE_DPAD_DOWN);
        // One DEL for each character of serverUrl empties the field.
        for (int i = 0; i < serverUrl.length(); i++) {
            keys(KeyEvent.KEYCODE_DEL);
        }
        type("http://localhost:1");
        keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        String screen = waitFor("refusée");
        assertTrue(screen, screen.contains("Text \"Adresse refusée : une adresse https avec un nom d'hôte est requise.\""));
        // The refused address leaves the view model holding the stored address.
        assertEquals(serverUrl, vm.getServerUrl().getValue());
    }

    @Test
    public void licenceSectionResetShowsTheNewDeviceKey() throws Exception {
        LibraryViewModel vm = show((form, composer) -> {
            composer.startProvider(AndroidCompositionLocals_androidKt.getLocalConfiguration()
                    .provides(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
            CharUtils.renderForm(form, null, null, Section.LICENCE, () -> Unit.INSTANCE, id -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    composer, 0);
            composer.endProvider();
            return Unit.INSTANCE;
        });
        // From the licence tab: the server tab, refresh, then reset.
        keys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // A version-4 UUID contains "-4", so its appearance on screen marks the moment the new key
        // is printed.
        String screen = waitFor("-4");
        assertTrue(screen, vm.getResetOutcome().getValue().matches("[0-9a-f-]{36}"));
        // The key must be printed directly under the reset button's label.
        assertTrue(screen, screen.contains("Text \"Réinitialiser la clé\"\n      Text \"" + vm.getResetOutcome().getValue() + "\""));
    }
}
