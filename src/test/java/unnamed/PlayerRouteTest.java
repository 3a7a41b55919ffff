/*
 * The player's steps that are in the build (J9), over the store's catalogue and a real ExoPlayer
 * seen as the player screen sees it (wz0.wrap): preparing an item hands its URL to ExoPlayer,
 * starts playing, and resumes a saved position only past 30 s and before 95 %; the
 * parental PIN asked before a locked item plays. The route itself (RouteScreen kind 0 with
 * PlayerControlsKt) is not in the build yet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.webntic.sunuplayer.SunuApp;

@RunWith(RobolectricTestRunner.class)
public class PlayerRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();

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
    public void playHandsTheStreamToExoPlayerAndResumesPast30Seconds() throws Exception {
        DataStores.scope.instance = null;
        Database2 catalog = ((SunuApp) context).getCatalogStore().catalogClient;
        List<Object> prepared = new ArrayList<>();
        PlaybackSnapshot movie = new PlaybackSnapshot(7, "movie:1", "Le Film", "http://127.0.0.1:9/movie/demo/secret/1.mp4", false,
                Collections.emptyList(), null, null);
        ExoPlayer player = prepare(catalog, movie, 40_000L, prepared);
        assertEquals(Collections.singletonList(movie), prepared);
        MediaItem item = player.getCurrentMediaItem();
        assertEquals("http://127.0.0.1:9/movie/demo/secret/1.mp4", item.localConfiguration.uri.toString());
        assertNull(item.localConfiguration.mimeType);
        assertTrue(player.getPlayWhenReady());
        assertEquals(40_000L, player.getCurrentPosition());
        player.release();

        // 20 s in, or past 95 %, starts from the beginning.
        PlaybackSnapshot episode = new PlaybackSnapshot(7, "episode:5", "Épisode 5", "http://127.0.0.1:9/series/demo/secret/5.mp4", false,
                Collections.emptyList(), null, null);
        player = prepare(catalog, episode, 20_000L, prepared);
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

    @Test
    public void lockedItemAsksForThePinBeforeItPlays() throws Exception {
        DataStores.scope.instance = null;
        ParentalLock lock = new ParentalLock(new Storage(context), new Clock((byte) 13));
        StoreTest.run((s, c) -> lock.setPin("1234", null, c));
        km2 request = state("movie:1");
        km2 pin = state("9999");
        km2 lockedFor = state(0);
        km2 loading = state(true);
        km2 error = state(false);
        PlayerPrepareCoroutine prepare = new PlayerPrepareCoroutine();
        StoreTest.run((s, c) -> prepare.checkPinAndLoad(lock, "9999", request, pin, lockedFor, loading, error, c));
        assertEquals(true, error.getValue());
        assertEquals("", pin.getValue());
        assertEquals(false, loading.getValue());
        assertEquals("movie:1", request.getValue());
        StoreTest.run((s, c) -> prepare.checkPinAndLoad(lock, "1234", request, pin, lockedFor, loading, error, c));
        assertNull(request.getValue());
        assertEquals(false, error.getValue());
        // Five wrong entries lock the PIN out for a while.
        for (int i = 0; i < 5; i++) {
            StoreTest.run((s, c) -> prepare.checkPinAndLoad(lock, "0000", request, pin, lockedFor, loading, error, c));
        }
        assertTrue((Integer) lockedFor.getValue() > 0);
        assertFalse((Boolean) error.getValue());
    }
}
