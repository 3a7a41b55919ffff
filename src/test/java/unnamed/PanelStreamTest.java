/*
 * Plays two URLs from a panel server, started from stubs/xtream-data.tsv, through a real Media3
 * ExoPlayer under Robolectric. A movie is checked for its duration, its video, audio and text
 * tracks, and a seek; an unknown live stream must end in a bad-HTTP-status error. One server
 * serves both tests: it is started before the class and stopped after it. waitFor polls a
 * condition while advancing the main looper, where the player reports its state, and formats
 * flattens one track type into short strings so the track lists can be compared with List.of.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.XtreamPanel;

/** The streams the Xtream panel stand-in serves, as Media3's ExoPlayer reads them. */
@RunWith(RobolectricTestRunner.class)
public class PanelStreamTest {
    private static XtreamPanel panel;

    @BeforeClass
    public static void startPanel() throws Exception {
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
    }

    @AfterClass
    public static void stopPanel() {
        panel.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait is limited to 20 seconds of wall-clock time and fails with "timed out" once
        // that is used up.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The player's retries wait on the clock Robolectric keeps: it moves with the main looper.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The short sleep gives the player's loading threads time to run between looper steps.
            Thread.sleep(5);
        }
    }

    private static List<String> formats(Tracks tracks, int type) {
        List<String> found = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() == type) {
                for (int i = 0; i < group.length; i++) {
                    Format format = group.getTrackFormat(i);
                    // Video tracks are described by label and height, such as "HD 720"; the other
                    // types by label and language, such as "English en". The order follows the
                    // groups, then the tracks inside each group.
                    found.add(type == C.TRACK_TYPE_VIDEO ? format.label + " " + format.height : format.label + " " + format.language);
                }
            }
        }
        return found;
    }

    @Test
    public void aMovieStreamHasTwoHeightsTwoLanguagesAndSubtitlesAndSeeks() throws Exception {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        try {
            player.setMediaItem(MediaItem.fromUri(panel.url() + "movie/demo/secret/201.mkv"));
            player.prepare();
            waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
            // The movie is 120000 ms long, which is two minutes.
            assertEquals(120_000L, player.getDuration());
            Tracks tracks = player.getCurrentTracks();
            assertEquals(List.of("SD 360", "HD 720"), formats(tracks, C.TRACK_TYPE_VIDEO));
            assertEquals(List.of("Français fr", "English en"), formats(tracks, C.TRACK_TYPE_AUDIO));
            assertEquals(List.of("Français fr"), formats(tracks, C.TRACK_TYPE_TEXT));

            player.seekTo(60_000L);
            // Because && binds tighter than ||, the wait ends either when the player is ready and
            // no longer loading, or once the position reaches 60000.
            waitFor(() -> player.getPlaybackState() == Player.STATE_READY && !player.isLoading() || player.getCurrentPosition() >= 60_000L);
            // One second of slack is allowed below the seek target.
            assertTrue(player.getCurrentPosition() >= 59_000L);
        } finally {
            player.release();
        }
    }

    @Test
    public void anUnknownStreamFailsWithTheHttpStatus() throws Exception {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        try {
            // The server has no live stream 999, so loading it gets an HTTP error status.
            player.setMediaItem(MediaItem.fromUri(panel.url() + "live/demo/secret/999.ts"));
            player.prepare();
            waitFor(() -> player.getPlayerError() != null);
            PlaybackException error = player.getPlayerError();
            assertNotNull(error);
            assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, error.errorCode);
        } finally {
            // Releasing the player in finally stops its threads even when an assertion fails.
            player.release();
        }
    }
}
