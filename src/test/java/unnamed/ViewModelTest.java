/*
 * The series detail view model over CatalogStore's catalogue and selected playlist: local episodes
 * are grouped by season (no season last, by episode number within one), the progress of the
 * selected season comes from its resume rows, and selecting that season again does not reload it;
 * a series with neither row nor episodes fails with "not_found"; an Xtream series comes from
 * get_series_info and does not play while the licence is refused. The detail routes' factory builds
 * the view model of its kind only.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.webntic.sunuplayer.SunuApp;
import stubs.XtreamPanel;

/**
 * Each test seeds the playlist cache and selection in Storage, gets the CatalogStore from the
 * running application, writes catalogue rows with raw SQL, and then drives SeriesViewModel through
 * blocking coroutine calls before reading its state holders. The seeding has to come before
 * getCatalogStore so that the store finds playlist 5 as the selected playlist. Season progress is
 * loaded asynchronously after selectSeason, so the tests idle Robolectric's main looper and wait
 * before they read it. The Xtream test points the playlist at a local stub panel, and the factory
 * test wraps the store in an AppContainer.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {
    /**
     * An m3u playlist, so series detail comes from local SERIES_EPISODE rows rather than from a
     * panel.
     */
    private static CatalogStore store() throws Exception {
        return store("\"type\":\"m3u\",\"url\":\"http://h/l.m3u\"");
    }

    // Playlist 5 selected, as the playlist list cached on the device leaves it.
    private static CatalogStore store(String fields) throws Exception {
        // The shared DataStores.scope instance is cleared before anything is written, so the
        // writes below and the returned store do not use an instance left by an earlier test.
        DataStores.scope.instance = null;
        Storage storage = new Storage(RuntimeEnvironment.getApplication());
        ViewModelRulesTest.run((s, c) -> storage.putString("playlists.cache", "[{\"id\":5,\"name\":\"L\",\"version\":\"1\"," + fields + "}]", c));
        ViewModelRulesTest.run((s, c) -> storage.putString("playlists.selected", "5", c));
        return ((SunuApp) RuntimeEnvironment.getApplication()).getCatalogStore();
    }

    private static void sql(CatalogStore store, String sql) {
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            Sqlite.execSQL(connection, sql);
            return Unit.INSTANCE;
        });
    }

    /**
     * The season is spliced in as raw SQL, so the string "NULL" stores a null season. The key is
     * reused as the name, normalized name, URL suffix and itemKey.
     */
    private static void episode(CatalogStore store, String key, String series, String season, int number) {
        sql(store, "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, seriesKey, season, episode, itemKey, position) "
                + "VALUES (5, 'SERIES_EPISODE', '" + key + "', '" + key + "', 'http://h/" + key + "', 'G', '" + series + "', " + season + ", "
                + number + ", '" + key + "', 0)");
    }

    @Test
    public void seriesGroupsSeasonsAndReadsSelectedSeasonProgress() throws Exception {
        CatalogStore store = store();
        // The episodes are inserted out of order, so the assertions below show the view model's
        // sorting. T1 belongs to another series and must not appear among S1's seasons.
        episode(store, "b1", "S1", "2", 1);
        episode(store, "a2", "S1", "1", 2);
        episode(store, "x", "S1", "NULL", 1);
        episode(store, "a1", "S1", "1", 1);
        episode(store, "t1", "T1", "1", 1);
        // Only a2 gets a resume row, so the progress map of season 1 should hold exactly that one
        // entry.
        sql(store, "INSERT INTO resume (playlistId, itemKey, positionMs, durationMs, updatedAt) VALUES (5, 'a2', 1000, 2000, 1)");
        SeriesViewModel vm = new SeriesViewModel(store.errorObserver, "S1");
        assertEquals(LoadedState.INSTANCE, ViewModelRulesTest.run((s, c) -> vm.load(c)));
        List<Integer> seasons = new ArrayList<>();
        for (SeasonGroup group : vm.getSeasons().getValue()) {
            seasons.add(group.getNumber());
        }
        // The episode with a null season is grouped under Integer.MAX_VALUE, which places it after
        // every numbered season.
        assertEquals(Arrays.asList(1, 2, Integer.MAX_VALUE), seasons);
        List<EpisodeItem> first = vm.getSeasons().getValue().get(0).getEpisodes();
        // Season 1 lists a1 before a2 because episodes are ordered by episode number, even though
        // a2 was inserted first.
        assertEquals(Arrays.asList("a1", "a2"), Arrays.asList(first.get(0).getId(), first.get(1).getId()));
        vm.selectSeason(1);
        Map<?, ?> progress = awaitProgress(vm);
        assertEquals(1, progress.size());
        assertEquals(1000L, ((ResumeEntity) progress.get("a2")).positionMs);
        // The same season again is ignored: the progress is not read anew.
        vm.getProgressState().setValue(Map.of());
        vm.selectSeason(1);
        // The looper is idled, then the test sleeps, then idles again, so that a reload started by
        // the second selectSeason would have time to land before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getProgress().getValue().isEmpty());
    }

    @Test
    public void xtreamSeriesComesFromSeriesInfoAndDoesNotPlayWithoutLicence() throws Exception {
        // The stub panel serves the answers in the TSV file. It is stopped in finally so that a
        // failed assertion does not leave it running.
        XtreamPanel panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        try {
            CatalogStore store = store("\"type\":\"xtream\",\"server\":\"" + panel.url() + "\",\"username\":\"demo\",\"password\":\"secret\"");
            SeriesViewModel vm = new SeriesViewModel(store.errorObserver, "series:301");
            assertEquals(LoadedState.INSTANCE, ViewModelRulesTest.run((s, c) -> vm.load(c)));
            assertEquals("Une équipe de cuisiniers.", vm.getHeader().getValue().getPlot());
            List<EpisodeItem> episodes = vm.getSeasons().getValue().get(0).getEpisodes();
            // Xtream episodes take their ids in the form "episode:<panel id>", just as the series
            // is asked for as "series:301".
            assertEquals(Arrays.asList("episode:401", "episode:402"), Arrays.asList(episodes.get(0).getId(), episodes.get(1).getId()));
            // The licence does not let the user in: no playback.
            assertEquals(PlaybackLocked.INSTANCE, ViewModelRulesTest.run((s, c) -> vm.resolvePlayback(episodes.get(1), c)));
        } finally {
            panel.stop();
        }
    }

    @Test
    public void unknownSeriesIsNotFound() throws Exception {
        CatalogStore store = store();
        SeriesViewModel vm = new SeriesViewModel(store.errorObserver, "S9");
        Object status = ViewModelRulesTest.run((s, c) -> vm.load(c));
        // The cast makes any status other than LoadFailed fail the test with a ClassCastException.
        assertEquals("not_found", ((LoadFailed) status).getReason());
    }

    @Test
    public void detailFactoryBuildsOnlyItsKind() throws Exception {
        AppContainer container = new AppContainer(store());
        // Given SeriesViewModel, the factory builds it. Asked for ItemViewModel, it throws
        // IllegalArgumentException with a message naming the class it was asked for.
        assertTrue(new ViewModelFactory2(container, "S1", (byte) 1).create(SeriesViewModel.class) instanceof SeriesViewModel);
        try {
            new ViewModelFactory2(container, "m1", (byte) 1).create(ItemViewModel.class);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("ViewModel inconnu : unnamed.ItemViewModel", e.getMessage());
        }
    }

    private static Map<?, ?> awaitProgress(SeriesViewModel vm) throws Exception {
        // The loop polls up to 100 times, 50 ms apart, stopping early once the map is non-empty.
        // Whatever is there is returned, even an empty map, so the size assertion is what reports
        // a timeout.
        for (int i = 0; i < 100 && vm.getProgress().getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return vm.getProgress().getValue();
    }
}
