/*
 * One entry of the app's navigation back stack (Navigation's NavBackStackEntry, also met as mn2):
 * the destination shown, the route it was reached by and the route's arguments. It owns the view
 * models of its screen, cleared when it leaves the back stack (a ContentSource: NavHostOps provides
 * it as the composition's view-model store owner).
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ContentScope implements ContentSource {
    public final RouteGraphBuilder.Destination destination;
    public final String route;
    private final Bundle arguments;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    ContentScope(RouteGraphBuilder.Destination destination, String route, Bundle arguments) {
        this.destination = destination;
        this.route = route;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
