/*
 * The app's navigation graph: the destinations registered by StateFactory.composable, in order.
 * find(route) gives the back stack entry of the first destination whose pattern the route fits,
 * or null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RouteGraphBuilder {
    public final List<Destination> destinations = new ArrayList<>();

    public ContentScope find(String route) {
        for (Destination d : destinations) {
            Map<String, String> args = d.route.equals(route) ? Map.of() : d.pattern.match(route, d.arguments);
            if (args != null) {
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> e : args.entrySet()) {
                    bundle.putString(e.getKey(), e.getValue());
                }
                return new ContentScope(d, route, bundle);
            }
        }
        return null;
    }

    public static final class Destination {
        public final String route;
        public final List<NamedArgument> arguments;
        public final ComposableBlock content;
        final DeepLinkPattern pattern;

        Destination(String route, List<NamedArgument> arguments, ComposableBlock content) {
            this.route = route;
            this.arguments = arguments;
            this.content = content;
            this.pattern = new DeepLinkPattern(route);
        }
    }
}
