/*
 * The app's start and the services CatalogStore joins, under Robolectric: the start through
 * SunuApp against the app server's stand-in (one store; its jobs judge the refused licence, read
 * the app config and sync the playlists), the licence tracker's rules (a refused licence is kept
 * and judged offline when the server cannot be reached; its clock checkpoint, written by
 * ActionModeLauncher, is read back at a new start), and the parental lock's code rules (four
 * digits, salted hash kept across restarts, five wrong codes block entry for a minute, locked
 * groups) over the app's settings store; and the first screen from the start: MainActivity shows
 * RootScreen, which asks for the terms, then opens the activation notice for the refused licence,
 * whose refresh asks again; the other start routes RootViewModel picks: no network on a first
 * start whose server cannot be reached (retry asks again), the update the server's app config
 * requires (a failed download says so, the retry downloads the package into cache/updates and
 * hands it to the installer), refused terms leave the app; and the order of those rules.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import sn.webntic.sunuplayer.MainActivity;
import sn.webntic.sunuplayer.SunuApp;
import stubs.AppServer;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Static so that one instance outlives every test; its config path is swapped by the update
     * test and put back in that test's finally block, so the other tests keep seeing the default
     * file.
     */
    private static final AppServer server = new AppServer();
    private static String serverUrl;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * runBlocking with the empty context runs the suspend block on the calling test thread and
     * returns its result. An exception thrown inside the block is rethrown here, which is how the
     * IllegalArgumentException from setPin reaches the test's catch.
     */
    static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // The settings store as the app finds it at a new start.
    private Storage restart() {
        // Dropping the instance held in DataStores.scope makes the next Storage be built afresh.
        // Values written earlier stay readable through it, which is what every restart check in
        // this class relies on.
        DataStores.scope.instance = null;
        return new Storage(context);
    }

    @Test
    public void parentalCodeAttemptsLockoutAndGroups() throws Exception {
        Storage storage = restart();
        ParentalLock lock = new ParentalLock(storage, new Clock((byte) 13));
        // Before any code is set, checking a code gives the same SuspendResultFlag that a
        // successful setPin gives below.
        assertEquals(SuspendResultFlag.INSTANCE, run((s, c) -> lock.checkPin("9999", c)));
        // A code with a letter makes setPin throw. fail() is reached only if "12a4" were accepted.
        try {
            run((s, c) -> lock.setPin("12a4", null, c));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // With no code set yet, the current-code argument is null. Once a code is set, the lock
        // flow turns true.
        assertEquals(SuspendResultFlag.INSTANCE, run((s, c) -> lock.setPin("1234", null, c)));
        assertTrue(lock.getLockedFlow().getValue());
        String stored = (String) run((s, c) -> FlowKt.first(storage.getStringFlow("parental.pin"), c));
        // The kept value must be 32 hex digits, a colon and 64 hex digits, and must not contain
        // the plain code.
        assertTrue(stored.matches("[0-9a-f]{32}:[0-9a-f]{64}") && !stored.contains("1234"));
        // Changing the code needs the current one, and a wrong one uses up an attempt.
        assertEquals(4, ((SeekNoOpOutcome) run((s, c) -> lock.setPin("5678", "0000", c))).attemptsLeft);
        // Locks are keyed by playlist id and group name together, so the same group name under
        // playlist 8 stays unlocked.
        run((s, c) -> lock.updateLock(7L, "Sport", true, c));
        assertTrue(lock.isLocked(7L, "Sport"));
        assertFalse(lock.isLocked(8L, "Sport"));

        // A new start reads the code, the groups and the counter back.
        ParentalLock restarted = new ParentalLock(restart(), new Clock((byte) 13));
        // reload reads back the code, the locked groups and the failed-attempt counter written by
        // the first lock. That is why the count carries on from the wrong "0000" above: 4 left
        // then, so the next wrong code leaves 3.
        run((s, c) -> restarted.reload(c));
        assertTrue(restarted.isLocked(7L, "Sport"));
        assertEquals(3, ((SeekNoOpOutcome) run((s, c) -> restarted.checkPin("1111", c))).attemptsLeft);
        assertEquals(2, ((SeekNoOpOutcome) run((s, c) -> restarted.checkPin("1111", c))).attemptsLeft);
        // "abc" is not four digits, yet it still uses up an attempt like any other wrong code.
        assertEquals(1, ((SeekNoOpOutcome) run((s, c) -> restarted.checkPin("abc", c))).attemptsLeft);
        // The fifth wrong code in a row no longer returns a SeekNoOpOutcome: the result turns into
        // a SeekIndexOutcome whose code is 60.
        assertEquals(60, ((SeekIndexOutcome) run((s, c) -> restarted.checkPin("1111", c))).code);
        // Blocked: even the right code is refused, also after a restart.
        assertTrue(run((s, c) -> restarted.checkPin("1234", c)) instanceof SeekIndexOutcome);
        // A third start over the same storage is still blocked, so clearPin with the right code is
        // refused and the lock on group 7/Sport survives.
        ParentalLock again = new ParentalLock(restart(), new Clock((byte) 13));
        assertTrue(run((s, c) -> again.clearPin("1234", c)) instanceof SeekIndexOutcome);
        assertTrue(again.isLocked(7L, "Sport"));
        HashSet<Long> live = new HashSet<>();
        live.add(8L);
        // retainLocks keeps only the groups of the playlist ids in the set. With only 8 given, the
        // lock on playlist 7 goes, even while code entry is blocked.
        run((s, c) -> again.retainLocks(live, c));
        assertFalse(again.isLocked(7L, "Sport"));
    }

    @Test
    @Config(application = SunuApp.class)
    public void startBuildsOneStoreWhoseJobsReachTheServer() throws Exception {
        SunuApp app = (SunuApp) RuntimeEnvironment.getApplication();
        // The server-URL setting points the app at the stand-in before the store is built.
        run((s, c) -> NetTest.urls(app).updateOverrideUrl(serverUrl, c));
        // The second call must return the very same instance, so the application builds only one
        // store.
        CatalogStore store = app.getCatalogStore();
        assertSame(store, app.getCatalogStore());
        try {
            // Polls for up to 20 seconds until all three jobs have landed: the licence judged
            // blocked, the config loaded, and the secondary result set. On a timeout the
            // assertions below show which of the three is missing.
            long end = System.currentTimeMillis() + 20_000;
            while ((store.updateManager.getSessionStateView().getValue() != BlockedStatus.INSTANCE
                    || store.updater.config.getValue() == null || store.refreshController.secondary.getValue() == null)
                    && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertEquals(BlockedStatus.INSTANCE, store.updateManager.getSessionStateView().getValue());
            assertEquals("blocked", store.updateManager.getSessionKey().license.status);
            assertEquals(100, store.updater.config.getValue().latestVersion);
            // The secondary result must be an ApiSuccess, not just any non-null value.
            assertTrue(store.refreshController.secondary.getValue() instanceof ApiSuccess);
            // An empty log under the SunuApp tag means none of the start's jobs logged a failure.
            assertTrue(ShadowLog.getLogsForTag("SunuApp").isEmpty());
        } finally {
            // Cancelling the store's scope in finally stops its jobs even when an assertion fails,
            // so they do not run on into later tests.
            CoroutineScopeKt.cancel(store.scope, null);
        }
    }

    @Test
    public void licenceRefusedByTheServerIsKeptAndJudgedOffline() throws Exception {
        Storage storage = restart();
        SessionTracker tracker = tracker(serverUrl, storage);
        // A tracker over fresh storage starts with no judgement at all.
        assertEquals(EmptySessionState.INSTANCE, tracker.getSessionStateView().getValue());
        // refreshRemaining alone only moves the state to RecheckStatus. The blocked verdict comes
        // from refreshSessionData, which asks the server.
        run((s, c) -> tracker.refreshRemaining(c));
        assertEquals(RecheckStatus.INSTANCE, tracker.getSessionStateView().getValue());
        run((s, c) -> tracker.refreshSessionData(c));
        assertEquals(BlockedStatus.INSTANCE, tracker.getSessionStateView().getValue());
        // The server's answer is kept as JSON under licence_cached_status; the offline start below
        // reads it from there.
        String kept = (String) run((s, c) -> FlowKt.first(storage.getStringFlow("licence_cached_status"), c));
        assertTrue(kept.contains("\"status\":\"blocked\""));
        // The checkpoint step of the licence screen forgets the clock checkpoint.
        run((s, c) -> storage.putString("licence_checkpoint", "{}", c));
        run((s, c) -> new LicenceCheckpointCoroutine(tracker, null, (byte) 1).invoke(c));
        assertEquals(null, run((s, c) -> FlowKt.first(storage.getStringFlow("licence_checkpoint"), c)));

        // A new start without the server: the kept licence is judged offline, and a failing
        // server call keeps it.
        SessionTracker offline = tracker("https://localhost:1", restart());
        // The failing call leaves the kept licence in place, so the tracker still judges it
        // blocked and exposes the kept status.
        run((s, c) -> offline.refreshSessionData(c));
        assertEquals(BlockedStatus.INSTANCE, offline.getSessionStateView().getValue());
        assertEquals("blocked", offline.getSessionKey().license.status);
    }

    @Test
    public void clockCheckpointSavedByTheLauncherIsLoadedAtTheNextStart() throws Exception {
        SessionTracker tracker = tracker(serverUrl, restart());
        // The launcher writes the checkpoint through the tracker. A SessionStorage over a
        // restarted Storage then loads it back.
        run((s, c) -> new ActionModeLauncher(tracker, new ClockCheckpoint(5, 1000, 7, 2), (byte) 6).invoke(c));
        ClockCheckpoint read = (ClockCheckpoint) run((s, c) -> new SessionStorage(restart(), (byte) 15).loadSession(c));
        // The four fields are compared as one string, so a failure shows them all at once, in the
        // order the constructor took them.
        assertEquals("5 1000 7 2", read.minElapsed + " " + read.wallClock + " " + read.elapsed + " " + read.bootId);
    }

    private SessionTracker tracker(String url, Storage storage) {
        // The SessionStorage shares the given storage with the NetworkClient, so the cached
        // licence and the checkpoint land where the tests read them.
        return new SessionTracker(new CatalogRepository(NetTest.api(c -> url, "device-1"), new NetworkClient(storage), c -> false),
                new SessionStorage(storage, (byte) 15), new DelimiterType(context));
    }

    /**
     * Runs the main looper and prints the tree up to 500 times, about 20 ms apart, until the text
     * shows. On a timeout it returns the last print instead of failing, so the caller's assertion
     * message shows what was on screen.
     */
    private static String screenOnce(MainActivity activity, String shown) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            String screen = ScreenRenderer.print(activity.host.root);
            if (screen.contains(shown)) {
                return screen;
            }
            Thread.sleep(20);
        }
        return ScreenRenderer.print(activity.host.root);
    }

    @Test
    public void termsThenRefusedLicenceOpensTheActivationNoticeWhoseRefreshAsksAgain() throws Exception {
        run((s, c) -> NetTest.urls(context).updateOverrideUrl(serverUrl, c));
        // With the terms flag removed, the start shows the terms screen first.
        run((s, c) -> new Storage(context).remove("terms_accepted", c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for any button means the terms screen has been composed before its title is
        // checked.
        assertTrue(screenOnce(activity, "Button").contains("Conditions d'utilisation"));
        // Enter acts on the focused button of the terms screen, and the licence notice follows.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        String screen = screenOnce(activity, "Licence");
        // In the print, ">" marks the focused node. Only the first button, Actualiser, has the
        // accent background; the other two keep the dark one.
        assertEquals("  Column\n    Text \"Licence bloquée.\"\n    Row\n>     Button bg=#FF1E88E5\n        Text \"Actualiser\"\n"
                + "      Button bg=#FF1B2028\n        Text \"Playlists\"\n      Button bg=#FF1B2028\n        Text \"Réglages\"\n", screen);
        assertTrue(activity.viewModel.getScreenState().getValue() instanceof ActivationState);

        // The centre key presses the focused Actualiser. The session flag turns true at once and
        // is polled for up to 250 × 20 ms until the refresh ends.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(activity.viewModel.getSessionState().getValue());
        for (int i = 0; i < 250 && activity.viewModel.getSessionState().getValue(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // After the refresh the print matches the first one exactly, including the focus, because
        // the licence is still refused.
        assertEquals(screen, screenOnce(activity, "Actualiser"));
        assertTrue(activity.viewModel.getScreenState().getValue() instanceof ActivationState);
    }

    // Each start runs the catalogue's housekeeping once: a resume row older than 90 days goes.
    @Test
    public void theCatalogueHousekeepingRunsAtTheStart() throws Exception {
        Database2 catalog = ((SunuApp) context).getCatalogStore().catalogClient;
        // The catalogue's own clock gives "now", so the age written below is measured on the same
        // clock that housekeeping uses.
        long now = ((Number) catalog.getClock().invoke()).longValue();
        run((s, c) -> new PositionWriter(catalog, 7, "movie:old", 40_000L, 600_000L).invoke(s, c));
        run((s, c) -> new PositionWriter(catalog, 7, "movie:new", 40_000L, 600_000L).invoke(s, c));
        DatabaseCalls.performBlocking(catalog.getDatabase(), false, true, connection -> {
            // 91L makes the product a long: 91 × 24 × 3600 × 1000 = 7,862,400,000 ms, which is
            // larger than an int can hold. The old row ends up 91 days back, one day past the
            // 90-day limit.
            Sqlite.execSQL(connection, "UPDATE resume SET updatedAt = " + (now - 91L * 24 * 3600 * 1000) + " WHERE itemKey = 'movie:old'");
            return Unit.INSTANCE;
        });
        // Starting the activity runs the housekeeping. The loop then polls until the old row is
        // gone or 250 rounds have passed.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 250 && run((s, c) -> catalog.loadEntry(7, "movie:old", c)) != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull(run((s, c) -> catalog.loadEntry(7, "movie:old", c)));
        // The row written at the current time must survive, so the cleanup goes by age rather than
        // deleting every row.
        assertNotNull(run((s, c) -> catalog.loadEntry(7, "movie:new", c)));
    }

    // While the licence is not judged yet RootScreen shows the loading splash; Back there leaves.
    @Test
    public void loadingShowsUntilTheLicenceIsJudgedAndBackLeaves() throws Exception {
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        // The licence state is EmptySessionState, not yet judged, and the config flow holds null.
        RootViewModel viewModel = new RootViewModel(StateFlowKt.MutableStateFlow(EmptySessionState.INSTANCE), c -> Unit.INSTANCE,
                () -> false, StateFlowKt.MutableStateFlow(null), 100, new Storage(context));
        List<String> exits = new ArrayList<>();
        ComposeHarness harness = new ComposeHarness();
        harness.composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            composer.startProviders(new ProvidedValue[] {AndroidCompositionLocals_androidKt.getLocalContext().provides(context),
                    AndroidCompositionLocals_androidKt.getLocalResources().provides(context.getResources())});
            CommonUtilsKt.RootScreen(viewModel, store.sinkHandler, store.eventHandler, new MoviesRepository(store), store.catalogClient,
                    store.retryHandler, store.lifecycleHandler, store.sessionBinder, new FavoritesSource(new ViewModelKey(store)), store.sessionBinder,
                    store.updater, () -> exits.add("exit") ? Unit.INSTANCE : null, composer, 0);
            composer.endProviders();
            return Unit.INSTANCE;
        });
        harness.frame();
        harness.frame();
        // The exact print holds one column with the loading text and no button, so nothing carries
        // the focus mark.
        assertEquals("  Column\n    Text \"Chargement…\"\n", ScreenRenderer.print(harness.root));
        // press returns true when Back is handled on the splash, and handling it calls the exit
        // action exactly once.
        assertTrue(ScreenRenderer.press(harness.root, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("exit"), exits);
    }

    // The start's walk: down moves the focus mark to Playlists, enter opens the settings on their
    // playlists section (the tab focused), another tab shows its section, back returns.
    @Test
    public void playlistsButtonOpensTheSettingsAndBackReturns() throws Exception {
        run((s, c) -> NetTest.urls(context).updateOverrideUrl(serverUrl, c));
        // With the terms already accepted, the start goes straight to the licence notice.
        run((s, c) -> new Storage(context).putString("terms_accepted", "1", c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This print is taken before any key is pressed, so it holds the focus on Actualiser and
        // serves as the target after Back.
        String notice = screenOnce(activity, "Button");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The focus mark moves to Playlists, but its background stays the dark one: the accent
        // follows the first button, not the focus.
        assertTrue(screenOnce(activity, "Button").contains(">     Button bg=#FF1B2028\n        Text \"Playlists\""));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String settings = screenOnce(activity, "Ajouter une playlist");
        // The settings open on their Playlists tab, which is focused and has the accent
        // background.
        assertTrue(settings, settings.startsWith("  Column\n    Row\n>     Button bg=#FF1E88E5\n        Text \"Playlists\"\n"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // After right and Enter, the accent moves to the tab whose label starts with "Contr", and
        // that section is shown.
        assertTrue(screenOnce(activity, "Button bg=#FF1E88E5\n        Text \"Contr").contains("Fermer"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back returns to a notice identical to the first print, with the focus back on
        // Actualiser.
        assertEquals(notice, screenOnce(activity, "Actualiser"));
    }

    // A setting's option walk (WindowBoundsType): the first move wraps by the whole step, and a
    // store that cannot write rejects every option.
    @Test
    public void optionStepWrapsAndFailedWritesAreRejected() throws Exception {
        Storage storage = restart();
        OptionItem item = new OptionItem("quality", "b", java.util.Arrays.asList("a", "b", "c", "d"));
        WindowBoundsType type = WindowBoundsType.BOUNDS_TYPE_1;
        // The current "b" is at index 1. Stepping by -3 gives 1 − 3 = −2, and wrapping by the 4
        // options gives 2, which is "c". The step is also written under the item's key.
        OptionItem stepped = (OptionItem) run((s, c) -> type.stepOption(item, -3, storage, c));
        assertEquals("c", stepped.value);
        assertEquals(item.options, stepped.options);
        assertEquals("c", run((s, c) -> FlowKt.first(storage.getStringFlow("quality"), c)));
        java.io.File notADir = new java.io.File(context.getCacheDir(), "blocked");
        // A plain file named "blocked" stands where the store's directory would be, so prefs.json
        // can never be created inside it.
        assertTrue(notADir.createNewFile());
        Storage broken = new Storage(new PreferenceStore(new java.io.File(notADir, "prefs.json")));
        // With the write failing, stepOption returns null instead of a moved item.
        assertEquals(null, run((s, c) -> type.stepOption(item, 1, broken, c)));
    }

    /**
     * Points the app at the given URL and marks the terms accepted before setup(), so the first
     * screen shows whatever the licence or server state gives.
     */
    private MainActivity start(String url) throws Exception {
        run((s, c) -> NetTest.urls(context).updateOverrideUrl(url, c));
        run((s, c) -> new Storage(context).putString("terms_accepted", "1", c));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void enter(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void unreachableServerOnFirstStartShowsNoNetworkAndRetryAsksAgain() throws Exception {
        MainActivity activity = start("https://localhost:1");
        // With nothing answering, this first start shows the no-network screen, with Réessayer
        // focused and in the accent colour.
        assertEquals("  Column\n    Text \"Serveur injoignable. Vérifiez votre connexion.\"\n>   Button bg=#FF1E88E5\n"
                + "      Text \"Réessayer\"\n", screenOnce(activity, "Réessayer"));
        assertTrue(activity.viewModel.getScreenState().getValue() instanceof NoNetworkState);
        CatalogStore store = ((SunuApp) context).getCatalogStore();
        run((s, c) -> store.settingsStore.updateOverrideUrl(serverUrl, c));
        enter(activity);
        String notice = screenOnce(activity, "Actualiser");
        assertTrue(notice, notice.contains("Licence bloquée."));
    }

    @Test
    public void updateRequiredDownloadsThePackageAfterAFailedTryAndHandsItToTheInstaller() throws Exception {
        Path config = Files.createTempFile("app-config", ".properties");
        server.config = config;
        try {
            // minVersion 101 makes the update required. With apkBytes=0 the first download ends on
            // the failure screen below.
            Files.writeString(config, "latestVersion=101\nminVersion=101\napkBytes=0\n");
            MainActivity activity = start(serverUrl);
            assertTrue(screenOnce(activity, "Télécharger").contains("installez la version 101 pour continuer"));
            enter(activity);
            String failed = screenOnce(activity, "Échec");
            assertTrue(failed, failed.contains("Text \"Échec du téléchargement : serveur injoignable.\"\n>   Button bg=#FF1E88E5\n"
                    + "      Text \"Réessayer\""));

            // The retry reads the rewritten config, so this time it gets a 5000-byte package.
            Files.writeString(config, "latestVersion=101\nminVersion=101\napkBytes=5000\n");
            enter(activity);
            assertTrue(screenOnce(activity, "Installer").contains(">   Button bg=#FF1E88E5\n      Text \"Installer\""));
            File[] files = new File(context.getCacheDir(), "updates").listFiles();
            assertEquals(1, files.length);
            // Exactly one file is written to cache/updates, with the given name and all 5000
            // bytes.
            assertEquals("sunuplayer-update.apk 5000", files[0].getName() + " " + files[0].length());
            Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The installer is opened with ACTION_VIEW, the package-archive MIME type, and a
            // content URI that points at the downloaded file.
            assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive content://biz.smartview.tv.updates/updates/"
                    + "sunuplayer-update.apk", install.getAction() + " " + install.getType() + " " + install.getData());
        } finally {
            // Put back in finally, so the later tests get the default config even if this test
            // fails.
            server.config = Paths.get("stubs/app-config.properties");
        }
    }

    @Test
    public void refusedTermsLeaveTheApp() throws Exception {
        MainActivity activity = start(serverUrl);
        // The flag is removed after the start; screenOnce then waits for the terms screen's
        // Refuser button to show.
        run((s, c) -> new Storage(context).remove("terms_accepted", c));
        screenOnce(activity, "Refuser");
        // Right moves the focus to Refuser, and Enter on it finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        enter(activity);
        assertTrue(activity.isFinishing());
    }

    // The update comes first, then the terms, then the licence; a licence to be checked again
    // with a kept one is the activation notice, not the no-network screen.
    @Test
    public void rulesPutTheUpdateBeforeTheTermsAndTheTermsBeforeTheLicence() throws Exception {
        MutableStateFlow<LicenseStatus> licence = StateFlowKt.MutableStateFlow(RecheckStatus.INSTANCE);
        MutableStateFlow<AppConfig> config = StateFlowKt.MutableStateFlow(new AppConfig(101, 101, null));
        Storage storage = new Storage(context);
        run((s, c) -> storage.remove("terms_accepted", c));
        // The app's version is given as 100, below the config's 101/101, so the update comes first
        // even though the terms are not accepted.
        RootViewModel viewModel = new RootViewModel(licence, c -> Unit.INSTANCE, () -> true, config, 100, storage);
        MutableStateFlow<ScreenState> state = viewModel.getScreenState();
        settle();
        assertTrue(state.getValue() instanceof UpdateRequiredState);
        // Lowering the second value from 101 to 100 lifts the required update, and the missing
        // terms flag then shows the terms.
        config.setValue(new AppConfig(101, 100, null));
        settle();
        assertEquals(TermsState.INSTANCE, state.getValue());
        viewModel.acceptTerms();
        settle();
        // After the terms, a licence still to be checked again gives ActivationState carrying
        // RecheckStatus.
        assertEquals(RecheckStatus.INSTANCE, ((ActivationState) state.getValue()).status);
        licence.setValue(new TrialStatus(3));
        settle();
        // A trial licence also stays on the activation notice; the state changes only when the
        // user continues.
        assertTrue(state.getValue() instanceof ActivationState);
        viewModel.continueFromActivation();
        // continueFromActivation sets HomeState at once, which is why no settle is needed before
        // this check.
        assertEquals(HomeState.INSTANCE, state.getValue());
    }

    /**
     * A fixed wait with no condition: 10 rounds of running the main looper with 20 ms pauses,
     * about 200 ms in all, for the flows to deliver.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
