/*
 * composable(graph, pattern, arguments, content, defaults) registers one destination of the app's
 * navigation graph (Navigation's NavGraphBuilder.composable). Bit 1 of defaults set means no
 * argument list was given.
 */
package unnamed;

import java.util.List;

public final class StateFactory {
    public StateFactory() {
    }

    public static void composable(RouteGraphBuilder graph, String pattern, List arguments, ComposableBlock content, int defaults) {
        graph.destinations.add(new RouteGraphBuilder.Destination(pattern, (defaults & 2) != 0 ? null : arguments, content));
    }
}
