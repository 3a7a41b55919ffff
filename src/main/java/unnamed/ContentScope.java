/*
 * One entry of the app's navigation back stack (Navigation's NavBackStackEntry, also met as mn2):
 * the destination shown, the route it was reached by and the route's arguments.
 */
package unnamed;

import android.os.Bundle;

public final class ContentScope {
    public final RouteGraphBuilder.Destination destination;
    public final String route;
    private final Bundle arguments;

    ContentScope(RouteGraphBuilder.Destination destination, String route, Bundle arguments) {
        this.destination = destination;
        this.route = route;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
