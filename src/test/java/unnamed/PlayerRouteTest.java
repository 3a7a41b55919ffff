/*
 * The player (J9) behind the licence gate, as the screens open it: the vod_player route of
 * RootScreen's graph with the request a movie's or an episode's detail leaves in
 * PlaybackRequests.current, and the live route with the channel its feed plays (DispatchLambda 18's
 * step once the licence lets a channel play), over the store's catalogue and guide imported from
 * the Xtream panel stand-in, whose streams a real ExoPlayer plays: the title and the guide's now
 * and next, the remote's keys, zapping and the channel list, the track sheets (with the decoder
 * stand-in), the resume position, an error and its retry. Then the prepare step's rules (resume
 * past 30 s and before 95 %, live items never) and the parental PIN asked before a locked item plays.
 */
package unnamed;

import static unnamed.ComposeHarness.focus;
import static unnamed.ComposeHarness.hold;
import static unnamed.ComposeHarness.screenWith;
import static unnamed.ComposeHarness.screenWithout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.Decoders;
import stubs.XtreamPanel;

@RunWith(RobolectricTestRunner.class)
public class PlayerRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private XtreamPanel panel;
    private CatalogStore store;
    private NavigationController controller;

    // The panel's catalogue and guide imported for playlist 7, the selected one.
    @Before
    public void importCatalogue() throws Exception {
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        store = RouteGraphs.imported(context, panel);
    }

    // The decoders ExoPlayer found (the stand-in's, when a test installed them) and the request
    // left for the player are forgotten.
    @After
    public void stopPanel() {
        panel.stop();
        MediaCodecUtil.clearDecoderInfoCache();
        PlaybackRequests.current = null;
    }

    // The route of RootScreen's graph, composed with the licence refused.
    private ComposeHarness route(String start) {
        RootViewModel root = RouteGraphs.refused(store);
        controller = new NavigationController();
        AppNavGraph graph = RouteGraphs.graph(store, root, controller, () -> Unit.INSTANCE, route -> Unit.INSTANCE);
        return RouteGraphs.host(context, controller, start, graph);
    }

    // The player of an item as its detail screen opens it (ItemViewModel / SeriesViewModel's request).
    private ComposeHarness play(String itemKey, String title, String path) {
        PlaybackRequests.current = PlaybackRequests.INSTANCE.create(7, itemKey, title, panel.url() + path);
        return route("vod_player");
    }

    // The screen's ExoPlayer, from the video view the renderer stand-in keeps.
    private static ExoPlayer player(ComposeHarness harness) {
        for (TreeNode node : harness.root.flatten(new ArrayList<>())) {
            if (node.value("view") instanceof VideoFrame) {
                return ((VideoFrame) node.value("view")).player;
            }
        }
        return null;
    }

    // Frames, the looper's clock moved on, until the condition holds; gives the screen.
    private static String until(ComposeHarness harness, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            harness.timedFrame();
        }
        assertTrue("timed out", condition.getAsBoolean());
        return harness.timedFrame();
    }

    // Moves the clock on by ms, in steps the player follows.
    private static void advance(ComposeHarness harness, long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            harness.frame();
            Thread.sleep(2);
        }
    }

    // Waits, the clock kept still, until the condition holds.
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean playing(ComposeHarness harness) {
        ExoPlayer player = player(harness);
        return player != null && player.isPlaying();
    }

    private static String press(ComposeHarness harness, int keyCode) throws InterruptedException {
        ScreenRenderer.press(harness.root, keyCode);
        harness.frame();
        return harness.timedFrame();
    }

    // Moves the focus on to the row labelled so, and clicks it.
    private static String click(ComposeHarness harness, String label) throws InterruptedException {
        String focused = "(?s).*\n>[^\n]*\n[^\n]*Text \"" + java.util.regex.Pattern.quote(label) + "\".*";
        String screen = ScreenRenderer.print(harness.root);
        for (int i = 0; i < 20 && !screen.matches(focused); i++) {
            screen = press(harness, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(screen, screen.matches(focused));
        return press(harness, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void aMovieFromItsDetailPlaysWithItsTitle() throws Exception {
        ComposeHarness harness = play("movie:201", "Le Grand Voyage", "movie/demo/secret/201.mkv");
        until(harness, () -> playing(harness));
        assertEquals(panel.url() + "movie/demo/secret/201.mkv", player(harness).getCurrentMediaItem().localConfiguration.uri.toString());
        String screen = press(harness, KeyEvent.KEYCODE_MENU);
        assertTrue(screen, screen.contains("Text \"Le Grand Voyage\"") && screen.contains(" / 2:00\""));
    }

    @Test
    public void aLiveChannelPlaysWithNowAndNextZapsAndListsTheChannels() throws Exception {
        ComposeHarness harness = route("live");
        screenWith(harness, "Monde 24");
        // The feed's snapshot as the licence lets a channel play; France Info's click (DispatchLambda 18).
        PlaybackState feed = new ViewModelProvider(controller.getCurrentEntry(), new ViewModelKey(store)).get(PlaybackState.class);
        GuideSnapshot snapshot = (GuideSnapshot) GuideFeedKt.getState(feed).getValue();
        GuideFeedKt.getState(feed).setValue(new GuideSnapshot(snapshot.playlistId, true, snapshot.items, snapshot.fullScreen,
                snapshot.rangeStart, snapshot.isLoading, snapshot.hasError, snapshot.endReached, snapshot.connection));
        click(harness, "France Info");

        String screen = until(harness, () -> playing(harness));
        screen = screenWith(harness, "Maintenant : Le Journal");
        assertTrue(screen, screen.contains("Text \"EN DIRECT\"") && screen.contains("Text \"France Info\"")
                && screen.contains("Text \"Maintenant : Le Journal\"") && screen.contains("Text \"Ensuite : Le Débat\""));
        assertTrue(player(harness).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/live/demo/secret/101.ts"));
        // Channel up zaps to the next channel of the list.
        press(harness, KeyEvent.KEYCODE_CHANNEL_UP);
        screen = until(harness, () -> player(harness).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/102.ts"));
        assertTrue(screen, screenWith(harness, "Sport Direct").contains("Text \"Sport Direct\""));
        // Enter opens the channel list, the playing one ticked; a row plays its channel.
        press(harness, KeyEvent.KEYCODE_ENTER);
        screen = screenWith(harness, "Monde 24");
        assertTrue(screen, screen.contains("Text \"France Info\"") && screen.contains("Text \"\u2713  Sport Direct\"") && screen.contains("Text \"Monde 24\""));
        click(harness, "Monde 24");
        until(harness, () -> player(harness).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/103.ts"));
        // Back closes the player: the live screen's panels again.
        press(harness, KeyEvent.KEYCODE_BACK);
        assertTrue(screenWith(harness, "Chaînes en direct").contains("Chaînes en direct"));
    }

    @Test
    public void aFavouriteChannelPlaysAndZapsThroughTheFavourites() throws Exception {
        // France Info and Monde 24 held on the live screen go into the favourites.
        ComposeHarness harness = route("live");
        screenWith(harness, "Monde 24");
        for (String channel : new String[] {"France Info", "Monde 24"}) {
            focus(harness, channel);
            hold(harness);
        }
        controller.navigate("favorites");
        screenWithout(harness, "Chaînes en direct");
        screenWith(harness, "Monde 24");
        // The favourites' model as the licence lets it play; the channel's click (DispatchLambda 16).
        FavoritesModel model = new ViewModelProvider(controller.getCurrentEntry(), new ViewModelKey(store)).get(FavoritesModel.class);
        StateCell state = model.getHolder().state;
        state.setValue(FavoritesState.copy((FavoritesState) state.getValue(), null, null, null, true, null, null, 447));
        click(harness, "France Info");
        until(harness, () -> playing(harness));
        assertTrue(player(harness).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/101.ts"));
        press(harness, KeyEvent.KEYCODE_CHANNEL_UP);
        until(harness, () -> player(harness).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/103.ts"));
        press(harness, KeyEvent.KEYCODE_BACK);
        assertTrue(screenWith(harness, "Favoris").contains("Text \"Monde 24\""));
    }

    @Test
    public void aMovieOfALockedGroupAsksForThePinBeforeItPlays() throws Exception {
        StoreTest.run((s, c) -> store.cache.setPin("1234", null, c));
        StoreTest.run((s, c) -> store.cache.updateLock(7, "Films", true, c));
        ComposeHarness harness = play("movie:201", "Le Grand Voyage", "movie/demo/secret/201.mkv");
        String screen = screenWith(harness, "Catégorie verrouillée");
        assertNull(screen, player(harness));
        for (int key : new int[] {KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9}) {
            press(harness, key);
        }
        String wrong = screenWith(harness, "Code incorrect");
        assertTrue(wrong, wrong.contains("Code incorrect") && player(harness) == null);
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4}) {
            press(harness, key);
        }
        until(harness, () -> playing(harness));
        assertFalse(harness.timedFrame().contains("Catégorie verrouillée"));
    }

    @Test
    public void remoteKeysPlayPauseSeekAndShowTheControls() throws Exception {
        ComposeHarness harness = play("movie:201", "Le Grand Voyage", "movie/demo/secret/201.mkv");
        until(harness, () -> playing(harness) && player(harness).getCurrentPosition() > 1_000L);
        ExoPlayer player = player(harness);
        press(harness, KeyEvent.KEYCODE_SPACE);
        assertFalse(player.getPlayWhenReady());
        long paused = player.getCurrentPosition();
        press(harness, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(paused + 10_000L, player.getCurrentPosition());
        press(harness, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(paused, player.getCurrentPosition());
        press(harness, KeyEvent.KEYCODE_SPACE);
        assertTrue(player.getPlayWhenReady());
        String screen = press(harness, KeyEvent.KEYCODE_MENU);
        assertTrue(screen, screen.contains("Text \"\u23F8\"") && screen.contains("Text \"Audio\"") && screen.contains("Text \"Sous-titres\""));
    }

    @Test
    public void trackSheetsListTheStreamsTracksAndSelectOne() throws Exception {
        Decoders.install();
        ComposeHarness harness = play("movie:201", "Le Grand Voyage", "movie/demo/secret/201.mkv");
        until(harness, () -> playing(harness) && !player(harness).getCurrentTracks().isEmpty());
        ExoPlayer player = player(harness);
        // Paused, the decoder stand-in's clock stays put.
        press(harness, KeyEvent.KEYCODE_SPACE);
        assertFalse(player.getPlayWhenReady());
        press(harness, KeyEvent.KEYCODE_MENU);
        String screen = click(harness, "Audio");
        assertTrue(screen, screen.contains("Text \"\u2713  Français · French\"") && screen.contains("Text \"English · English\""));
        click(harness, "English · English");
        TrackSelectionOverride audio = player.getTrackSelectionParameters().overrides.values().iterator().next();
        assertEquals("en", audio.mediaTrackGroup.getFormat(audio.trackIndices.get(0)).language);

        screen = click(harness, "Sous-titres");
        assertTrue(screen, screen.contains("Text \"\u2713  Désactivés\"") && screen.contains("Text \"Français · French\""));
        click(harness, "Français · French");
        assertFalse(player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        click(harness, "Sous-titres");
        click(harness, "Désactivés");
        assertTrue(player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));

        // Two heights: the quality sheet, Auto first.
        screen = click(harness, "Qualité");
        assertTrue(screen, screen.matches("(?s).*Text \"\u2713  Automatique\".*Text \"720p\".*Text \"360p\".*"));
        click(harness, "720p");
        boolean video720 = false;
        for (TrackSelectionOverride override : player.getTrackSelectionParameters().overrides.values()) {
            video720 |= override.getType() == C.TRACK_TYPE_VIDEO && override.mediaTrackGroup.getFormat(override.trackIndices.get(0)).height == 720;
        }
        assertTrue(video720);
        click(harness, "Qualité");
        click(harness, "Automatique");
        for (TrackSelectionOverride override : player.getTrackSelectionParameters().overrides.values()) {
            assertTrue(override.getType() != C.TRACK_TYPE_VIDEO);
        }
        // The scale mode goes round FIT, FILL, ZOOM.
        screen = click(harness, "FIT");
        assertTrue(screen, screen.contains("Text \"FILL\""));
    }

    @Test
    public void resumeStartsPastThirtySecondsAndSavesEveryTenSeconds() throws Exception {
        StoreTest.run((s, c) -> new PositionWriter(store.catalogClient, 7, "movie:202", 40_000L, 120_000L).invoke(s, c));
        ComposeHarness harness = play("movie:202", "Nuit Blanche", "movie/demo/secret/202.mp4");
        until(harness, () -> playing(harness));
        assertTrue(player(harness).getCurrentPosition() >= 40_000L);
        // Ten seconds on, the position is saved again.
        advance(harness, 10_000L);
        settle(() -> {
            try {
                return ((ResumeEntity) StoreTest.run((s, c) -> store.catalogClient.loadEntry(7, "movie:202", c))).positionMs > 45_000L;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // From 106 s, the next save (ten seconds on) finds it past 95 % (114 s): the item is
        // finished, its resume row goes.
        player(harness).seekTo(106_000L);
        advance(harness, 10_000L);
        settle(() -> {
            try {
                return StoreTest.run((s, c) -> store.catalogClient.loadEntry(7, "movie:202", c)) == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aStreamThatFailsShowsTheErrorAndRetryTriesAgain() throws Exception {
        ComposeHarness harness = play("movie:299", "Perdu", "movie/demo/secret/299.mkv");
        String screen = screenWith(harness, "Aucun flux pour ce contenu.");
        assertTrue(screen, screen.contains("Text \"Réessayer\"") && screen.contains("Text \"Fermer\""));
        ExoPlayer player = player(harness);
        assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, player.getPlayerError().errorCode);
        List<Object> events = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                events.add(state);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                events.add(error.errorCode);
            }
        });
        // Retry prepares the stream again (buffering), which fails again.
        click(harness, "Réessayer");
        until(harness, () -> events.contains(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        assertEquals(Player.STATE_BUFFERING, events.get(0));
        assertTrue(screenWith(harness, "Aucun flux pour ce contenu.").contains("Réessayer"));
    }

    // A mutable state of the kind the player screen keeps (or3.G).
    private static km2 state(Object value) {
        return or3.G(value);
    }

    private static final class LongValue implements PlaybackListener {
        long value = -1;

        @Override
        public void h(long value) {
            this.value = value;
        }
    }

    // Prepares the item with a resume row saved at positionMs of 600 s; gives the player.
    private ExoPlayer prepare(Database2 catalog, PlaybackSnapshot item, long positionMs, List<Object> prepared) throws Exception {
        StoreTest.run((s, c) -> new PositionWriter(catalog, item.playlistId, item.itemKey, positionMs, 600_000L).invoke(s, c));
        ExoPlayer player = wz0.wrap(new ExoPlayer.Builder(context).build());
        PlayerProgress progress = new PlayerProgress(player);
        PlaybackPositionSeeker seeker = new PlaybackPositionSeeker(item, catalog, progress);
        ItemCounter counter = new ItemCounter();
        counter.count = 3;
        km2 overlay = state("erreur");
        ComposeFunction onPrepare = value -> {
            prepared.add(value);
            return Unit.INSTANCE;
        };
        ReadOnlyState snapshot = () -> item;
        StoreTest.run((s, c) -> new PlayerPrepareCoroutine().preparePlayer(counter, player, state(onPrepare), snapshot, overlay, seeker,
                progress, new LongValue(), new LongValue(), c));
        assertEquals(0, counter.count);
        assertNull(overlay.getValue());
        return player;
    }

    @Test
    public void prepareResumesOnlyPastThirtySecondsBeforeNinetyFivePercentAndNeverLive() throws Exception {
        Database2 catalog = store.catalogClient;
        List<Object> prepared = new ArrayList<>();
        ExoPlayer player;
        // 20 s in, or past 95 %, starts from the beginning.
        PlaybackSnapshot episode = new PlaybackSnapshot(7, "episode:5", "Épisode 5", "http://127.0.0.1:9/series/demo/secret/5.mp4", false,
                Collections.emptyList(), null, null);
        player = prepare(catalog, episode, 20_000L, prepared);
        assertEquals(Collections.singletonList(episode), prepared);
        assertEquals(0L, player.getCurrentPosition());
        player.release();
        player = prepare(catalog, episode, 590_000L, prepared);
        assertEquals(0L, player.getCurrentPosition());
        player.release();

        // A live channel is never resumed. (An .m3u8 address is given the HLS type, which ExoPlayer
        // can only play with media3-exoplayer-hls on the class path.)
        PlaybackSnapshot channel = new PlaybackSnapshot(7, "live:1", "France Info", "http://127.0.0.1:9/live/demo/secret/1.ts",
                true, Collections.singletonList("live:1"), null, null);
        player = prepare(catalog, channel, 40_000L, prepared);
        assertNull(player.getCurrentMediaItem().localConfiguration.mimeType);
        assertEquals(0L, player.getCurrentPosition());
        assertEquals(0.97f, player.getCurrentMediaItem().liveConfiguration.minPlaybackSpeed, 0.001f);
        player.release();
    }

    // Five wrong PINs lock the entry out for a while.
    @Test
    public void fiveWrongPinsLockTheEntryOut() throws Exception {
        ParentalLock lock = new ParentalLock(new Storage(context), new Clock((byte) 13));
        StoreTest.run((s, c) -> lock.setPin("1234", null, c));
        km2 request = state("movie:1");
        km2 pin = state("9999");
        km2 lockedFor = state(0);
        km2 loading = state(true);
        km2 error = state(false);
        PlayerPrepareCoroutine prepare = new PlayerPrepareCoroutine();
        for (int i = 0; i < 5; i++) {
            StoreTest.run((s, c) -> prepare.checkPinAndLoad(lock, "0000", request, pin, lockedFor, loading, error, c));
        }
        assertTrue((Integer) lockedFor.getValue() > 0);
        assertFalse((Boolean) error.getValue());
        assertEquals("movie:1", request.getValue());
    }
}
