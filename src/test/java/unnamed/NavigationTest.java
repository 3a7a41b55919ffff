/*
 * The app's navigation (NavHostOps, NavigationController, StateFactory.composable, DeepLinkPattern
 * with RouteParamsProvider) composed by the real runtime onto the renderer stand-in: the start
 * destination, routes with query and path arguments, Back, and the route matching rules.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.runtime.Composition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric supplies the Android looper and Uri. The first test composes a real host and
 * compares printed screens after each step. The second works on the route graph and the controller
 * directly, without any composition.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    // A screen printing its name and the value of one argument of its entry.
    private static ComposableBlock screen(String name, String arg) {
        // The block's key is derived from the screen name. The lambda casts the entry to
        // ContentScope to read the arguments bundle of the destination being shown.
        return new ComposableBlock(name.hashCode(), true, (Function4) (scope, entry, composer, changed) -> {
            // With no argument name, only the screen name is printed. Otherwise a space and the
            // argument's value are appended, so settings with section=parental prints "settings
            // parental"; a missing value prints as "null" through string concatenation.
            String value = arg == null ? "" : " " + ((ContentScope) entry).getArguments().getString(arg);
            TextComposables.Text(name + value, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null,
                    (UiComposer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    // Registered as AppNavGraph does; series declares no argument list.
    private static Object graph(Object g) {
        RouteGraphBuilder navGraph = (RouteGraphBuilder) g;
        StateFactory.composable(navGraph, "home", null, screen("home", null), 254);
        // Because section is declared as an argument, the bare route "settings" still matches this
        // pattern, with section left null.
        StateFactory.composable(navGraph, "settings?section={section}", EffectHelpers.listOf(UrlValidator.argument("section", new StringArgument((byte) 19))), screen("settings", "section"), 252);
        // Both query arguments are declared, so either one may be left out; the screen prints the
        // search value.
        StateFactory.composable(navGraph, "movies?group={group}&search={search}", EffectHelpers.listOf((Object[]) new NamedArgument[]{UrlValidator.argument("group", new StringArgument((byte) 29)), UrlValidator.argument("search", new ArgumentType((byte) 0))}), screen("movies", "search"), 252);
        // Without a declared list, the group placeholder is required: "series" alone finds
        // nothing.
        StateFactory.composable(navGraph, "series?group={group}", null, screen("series", "group"), 254);
        // A path placeholder is always required: "movie" and "movie/a/b" both fail to match.
        StateFactory.composable(navGraph, "movie/{key}", null, screen("movie", "key"), 254);
        return Unit.INSTANCE;
    }

    @Test
    public void hostShowsStartThenRoutesWithArgumentsAndBackPops() {
        ComposeHarness harness = new ComposeHarness();
        TreeNode root = harness.root;
        NavigationController controller = new NavigationController();
        Composition composition = harness.composition;
        composition.setContent((c, changed) -> {
            // The host is given the controller, the start route "home" and this class's graph
            // method as the builder callback.
            NavHostOps.navHost(controller, "home", null, null, null, null, null, null, null, NavigationTest::graph, UiComposer.of(c), 48);
            return Unit.INSTANCE;
        });
        // Runs the first composition pass on the main looper before the tree is printed; later
        // steps use harness.frame() instead.
        ShadowLooper.idleMainLooper();
        assertEquals("  Text \"home\"\n", ScreenRenderer.print(root));
        // Back reports false here because only the start entry is on the stack, so there is
        // nothing to pop.
        assertFalse(ScreenRenderer.press(root, KeyEvent.KEYCODE_BACK));

        // Each navigate pushes one entry, and the frame recomposes so that the print shows the new
        // top entry.
        controller.navigate("settings?section=parental");
        harness.frame();
        assertEquals("  Text \"settings parental\"\n", ScreenRenderer.print(root));
        // Uri.encode escapes the colon, slashes and space, so the whole URL fits in one path
        // segment. The printed value shows it decoded again.
        controller.navigate("movie/" + Uri.encode("http://h/a b.mp4"));
        harness.frame();
        assertEquals("  Text \"movie http://h/a b.mp4\"\n", ScreenRenderer.print(root));
        // getCurrentRoute returns the registered pattern, not the concrete route that was
        // navigated to.
        assertEquals("movie/{key}", controller.getCurrentRoute());

        // Back pops in reverse order. Settings returns with its section argument still "parental".
        assertTrue(ScreenRenderer.press(root, KeyEvent.KEYCODE_BACK));
        harness.frame();
        assertEquals("  Text \"settings parental\"\n", ScreenRenderer.print(root));
        assertTrue(ScreenRenderer.press(root, KeyEvent.KEYCODE_BACK));
        harness.frame();
        assertEquals("  Text \"home\"\n", ScreenRenderer.print(root));
        assertFalse(ScreenRenderer.press(root, KeyEvent.KEYCODE_BACK));
        composition.dispose();
    }

    @Test
    public void routesMatchPatternsAndDeclaredArgumentsMayBeLeftOut() {
        RouteGraphBuilder navGraph = new RouteGraphBuilder();
        graph(navGraph);
        // find returns the matching entry, or null if nothing matches; the entry carries the
        // destination pattern and the parsed arguments.
        ContentScope settings = navGraph.find("settings");
        assertEquals("settings?section={section}", settings.destination.route);
        assertNull(settings.getArguments().getString("section"));
        // Uri.encode turns the ampersand into %26, so it does not split the query. The value comes
        // back decoded as "a&b".
        ContentScope movies = navGraph.find("movies?search=" + Uri.encode("a&b"));
        assertEquals(List.of("movies?group={group}&search={search}", "a&b"), List.of(movies.destination.route, movies.getArguments().getString("search")));
        assertNull(movies.getArguments().getString("group"));
        assertEquals("x y", navGraph.find("series?group=x%20y").getArguments().getString("group"));
        // Not routed: an undeclared query argument left out, a missing path argument, another path.
        assertNull(navGraph.find("series"));
        assertNull(navGraph.find("movie"));
        assertNull(navGraph.find("movie/a/b"));
        // The literal part of a route must match in full: an extra character after "settings" is
        // not taken as the start of a query.
        assertNull(navGraph.find("settingsx"));
        NavigationController controller = new NavigationController();
        controller.graph = navGraph;
        // With the graph set directly on the controller, navigating to a route that was never
        // registered throws.
        assertThrows(IllegalArgumentException.class, () -> controller.navigate("live"));
        // The navigator opens a destination once on top; a new start route drops the entries.
        new RouteSyncEffect(controller, "home", null).invoke(null, null);
        AppNavigator navigator = new AppNavigator(controller);
        navigator.navigate(Destination.Playlists);
        navigator.navigate(Destination.Playlists);
        // Playlists resolves to the settings destination with section "playlists". A single pop
        // then reaches home, which shows the second navigate added no entry.
        assertEquals("playlists", controller.getCurrentEntry().getArguments().getString("section"));
        assertTrue(controller.popBackStack());
        assertEquals("home", controller.getCurrentRoute());
        controller.navigate("settings");
        // RootScreen's saver keeps the routes; the restored controller reopens them on its graph.
        SaverPair saver = new SaverPair(new SaveAction((byte) 6), new RestoreAction(null, (byte) 19), (byte) 22);
        // Saving and then restoring gives a controller with no graph. Its saved routes resolve
        // only after setGraph.
        NavigationController restored = (NavigationController) saver.restore(saver.save(null, controller));
        restored.setGraph(navGraph);
        assertEquals("settings?section={section}", restored.getCurrentRoute());
        assertTrue(restored.popBackStack());
        assertEquals("home", restored.getCurrentRoute());
        // Syncing to the start route "movie/1" replaces the whole stack with that one entry, so
        // the pop that follows fails.
        new RouteSyncEffect(controller, "movie/1", null).invoke(null, null);
        assertEquals("movie/{key}", controller.getCurrentRoute());
        assertFalse(controller.popBackStack());
        // Literal text around a placeholder is quoted; a parameter given twice is refused.
        DeepLinkPattern literal = new DeepLinkPattern("list?q=v.{x}");
        // The dot in "v." is matched literally, so "v.1" gives x = "1", while "vz1" does not
        // match.
        assertEquals("1", literal.match("list?q=v.1", null).get("x"));
        assertNull(literal.match("list?q=vz1", null));
        assertThrows(IllegalArgumentException.class, () -> new DeepLinkPattern("list?q={x}&q={y}").match("list", null));
    }
}
