/*
 * The licence gate of the home screen's destinations (DispatchLambda kind 22: with the licence
 * refused only playlists and settings open, the rest goes to activation) and card clicks (kind
 * 23: refused goes to activation; let in, a channel opens live with its key, a "see all" card
 * its list with the group, a series its detail, and a card of the full-screen row sets that
 * row's keys, or the card's key alone when the row does not hold it).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.webntic.sunuplayer.SunuApp;

@RunWith(RobolectricTestRunner.class)
public class DispatchGateTest {
    /**
     * Every destination of the test graph shares this empty content, keyed by the name's hash, so
     * only the routes the dispatch reaches are checked, never what they draw.
     */
    private static ComposableBlock screen(String name) {
        return new ComposableBlock(name.hashCode(), true, (Function4) (scope, entry, composer, changed) -> Unit.INSTANCE);
    }

    /**
     * A graph holding every route the kind 22 and kind 23 lambdas navigate to, with the argument
     * routes declared as patterns; getCurrentRoute therefore returns the pattern, such as
     * "movie/{key}", rather than the filled-in path.
     */
    private static NavigationController controller() {
        RouteGraphBuilder g = new RouteGraphBuilder();
        for (String r : new String[]{"home", "activation", "live", "favorites", "resume", "guide", "series?group={group}", "movie/{key}", "series_detail/{key}"}) {
            StateFactory.composable(g, r, null, screen(r), 254);
        }
        StateFactory.composable(g, "settings?section={section}", EffectHelpers.listOf(UrlValidator.argument("section", new StringArgument((byte) 19))), screen("settings"), 252);
        StateFactory.composable(g, "movies?group={group}&search={search}", EffectHelpers.listOf((Object[]) new NamedArgument[]{UrlValidator.argument("group", new StringArgument((byte) 29)), UrlValidator.argument("search", new ArgumentType((byte) 0))}), screen("movies"), 252);
        NavigationController c = new NavigationController();
        c.graph = g;
        c.setStartDestination("home");
        return c;
    }

    @Test
    public void menuDestinationsOtherThanPlaylistsAndSettingsNeedTheLicence() {
        NavigationController c = controller();
        AppNavigator nav = new AppNavigator(c);
        // The second argument of HomeContentState is false here and then true further down, and
        // only that flip lets Guide through.
        km2 state = or3.G(new HomeContentState(null, false, null, null));
        DispatchLambda d = new DispatchLambda(nav, state, (byte) 22);
        d.invoke(Destination.Favorites);
        assertEquals("activation", c.getCurrentRoute());
        // Playlists has no route of its own: it lands on the settings pattern, even while the
        // licence is refused.
        d.invoke(Destination.Playlists);
        assertEquals("settings?section={section}", c.getCurrentRoute());
        state.setValue(new HomeContentState(null, true, null, null));
        d.invoke(Destination.Guide);
        assertEquals("guide", c.getCurrentRoute());
    }

    @Test
    public void cardClicksNeedTheLicenceThenOpenTheirRoute() {
        DataStores.scope.instance = null;
        // The application's store is taken after the shared scope instance is cleared, as
        // HomeRouteTest does before taking it.
        CatalogStore store = ((SunuApp) RuntimeEnvironment.getApplication()).getCatalogStore();
        // The store's licence jobs would judge the licence again meanwhile: this test sets it.
        CoroutineScopeKt.cancel(store.scope, null);
        // The loader is built directly over the store's error observer and cache, outside any
        // ViewModelProvider, so its stateFlow can be read after each dispatch.
        ContentLoader loader = new ContentLoader(store.errorObserver, store.cache);
        NavigationController c = controller();
        AppNavigator nav = new AppNavigator(c);
        DispatchLambda d = new DispatchLambda(loader, nav, (byte) 23);
        // The card's key is "k1", the value the live route and the full-screen row checks look
        // for.
        CatalogItem ch = new CatalogItem(1, 5, ItemKind.LIVE, "Ch 1", "http://x/1", "News", null, null, null, null, null, null, "k1", 0, null, null);
        d.invoke(new ChannelSelected(ch));
        assertEquals("activation", c.getCurrentRoute());
        // Setting ActiveStatus on the session state lets the licence in; the store scope was
        // cancelled above so no job resets it.
        store.updateManager.getSessionState().setValue(new ActiveStatus(null));
        d.invoke(new ChannelSelected(ch));
        assertEquals("live", c.getCurrentRoute());
        // The live route has no key argument: the channel's key travels through the navigator's
        // channelKey state instead.
        assertEquals("k1", nav.channelKey.getValue());
        d.invoke(new PlaylistSelected(ContentType.MOVIES, "Action films"));
        assertEquals("movies?group={group}&search={search}", c.getCurrentRoute());
        d.invoke(new PlaylistSelected(ContentType.SERIES, "Drama"));
        // The series "see all" card fills the group argument of "series?group={group}" with
        // "Drama".
        assertEquals("Drama", c.getCurrentEntry().getArguments().getString("group"));
        d.invoke(new MovieSelected(new CatalogItem(1, 5, ItemKind.MOVIE, "Film", "http://x/m.mp4", "Films", null, null, null, null, null, null, "m 1", 0, null, null)));
        assertEquals("movie/{key}", c.getCurrentRoute());
        assertEquals("m 1", c.getCurrentEntry().getArguments().getString("key"));
        // The key "s 9", with its space, must come back unchanged from the detail route's
        // arguments.
        d.invoke(new SeriesSelected(new SeriesEntity(5, "s 9", "S", null, "G", 0, null, null, null, null)));
        assertEquals("s 9", c.getCurrentEntry().getArguments().getString("key"));
        // The row's keys include the card's "k1", so the restore-focus snapshot keeps the whole
        // row, ["k0", "k1"].
        d.invoke(new ItemSelected(ch, List.of("k0", "k1")));
        PlaybackSnapshot p = (PlaybackSnapshot) loader.stateFlow.getValue().getRestoreFocusKey();
        assertEquals(List.of("k0", "k1"), p.children);
        // The row ["k0"] lacks "k1", so the snapshot holds the card's key alone, ["k1"].
        d.invoke(new ItemSelected(ch, List.of("k0")));
        p = (PlaybackSnapshot) loader.stateFlow.getValue().getRestoreFocusKey();
        assertEquals(List.of("k1"), p.children);
    }
}
