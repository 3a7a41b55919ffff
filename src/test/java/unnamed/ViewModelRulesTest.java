/*
 * The home and live-channel view models as ViewModelFactory wires them from CatalogStore, over
 * its catalogue: the home rows drop locked categories before taking ten and locked groups' live
 * channels, and the live list drops a page loaded for an older filter and reads on past a full
 * page of hidden channels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.webntic.sunuplayer.SunuApp;

@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {
    static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static CatalogStore store() {
        DataStores.scope.instance = null;
        return ((SunuApp) RuntimeEnvironment.getApplication()).getCatalogStore();
    }

    // n rows numbered 0..n-1 of playlist 5, as an import leaves them.
    private static void insert(CatalogStore store, int n, String insertSelect) {
        DatabaseCalls.performBlocking(store.catalogClient.getDatabase(), false, true, connection -> {
            Sqlite.execSQL(connection, "WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < " + (n - 1) + ") " + insertSelect);
            return Unit.INSTANCE;
        });
    }

    private static void lock(CatalogStore store, String... groups) throws Exception {
        run((scope, c) -> store.cache.setPin("1234", null, c));
        for (String group : groups) {
            run((scope, c) -> store.cache.updateLock(5, group, true, c));
        }
    }

    private static final String ITEMS = "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) SELECT 5, ";

    @Test
    public void homeRowsDropLockedCategoriesBeforeTakingTen() throws Exception {
        CatalogStore store = store();
        insert(store, 13, "INSERT INTO categories (playlistId, kind, name, position) SELECT 5, 'MOVIE', printf('C%02d', i), i FROM n");
        insert(store, 13, ITEMS + "'MOVIE', 'm' || i, 'm' || i, 'http://x/m' || i, printf('C%02d', i), 'm' || i, i FROM n");
        insert(store, 2, ITEMS + "'LIVE', 'l' || i, 'l' || i, 'http://x/l' || i, printf('C%02d', i), 'l' || i, i FROM n");
        lock(store, "C01", "C03");
        ContentLoader loader = new ContentLoader(store.errorObserver, store.cache);
        ContentResult result = (ContentResult) run((scope, c) -> loader.fetchCatalog(5, c));
        List<String> rows = new ArrayList<>();
        for (Pair<String, List<CatalogItem>> row : result.getMovies()) {
            rows.add(row.getFirst());
            assertEquals(row.getFirst(), row.getSecond().get(0).groupName);
        }
        assertEquals(Arrays.asList("C00", "C02", "C04", "C05", "C06", "C07", "C08", "C09", "C10", "C11"), rows);
        // The live row leaves out the locked group's channel too.
        assertEquals(1, result.getLive().size());
        assertEquals("l0", result.getLive().get(0).name);
    }

    @Test
    public void liveDropsStalePagesAndReadsPastHiddenOnes() throws Exception {
        CatalogStore store = store();
        insert(store, 203, ITEMS + "'LIVE', 'c' || i, 'c' || i, 'http://x/c' || i, CASE WHEN i < 200 THEN 'Adult' ELSE 'News' END, 'c' || i, i FROM n");
        lock(store, "Adult");
        LiveChannelViewModel vm = new LiveChannelViewModel(store.timeoutObserver, store.cache);
        int token = vm.getGeneration();
        // The filter changed while the page was loading.
        vm.setGeneration(token + 1);
        assertEquals(false, run((scope, c) -> vm.loadPage(5, token, c)));
        assertEquals(0, vm.getLoadedCount());
        assertTrue(vm.getState().getValue().getChannels().isEmpty());
        // 200 hidden channels, then a short page of 3: all visible ones shown, the end reached.
        assertEquals(true, run((scope, c) -> vm.loadPage(5, token + 1, c)));
        SeekRecord state = vm.getState().getValue();
        assertEquals(203, vm.getLoadedCount());
        assertEquals(3, state.getChannels().size());
        assertTrue(state.getEndReached());
        assertFalse(state.getLoading());
    }
}
