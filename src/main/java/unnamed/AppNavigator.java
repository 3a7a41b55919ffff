/*
 * What the screens navigate with (also met as Navigator and ho2): the app's NavigationController,
 * a Destination opened by its route, and a live channel opened on the live screen (the key of
 * the channel to show is kept in channelKey for it). As a route's EventHandler it opens a route by
 * its text and goes back. The NavigationController is one too (AppNavGraph's navigator is the
 * controller RootScreen keeps): such a navigator drives itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class AppNavigator implements g24, EventHandler {
    public final NavigationController controller;
    public final MutableState<String> channelKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public AppNavigator(NavigationController controller) {
        this.controller = controller;
    }

    // The controller's own navigator.
    AppNavigator() {
        this.controller = (NavigationController) this;
    }

    public void navigate(Destination destination) {
        controller.navigate(destination.route, new Route((byte) 0));
    }

    public void openChannel(String key) {
        channelKey.setValue(key);
        controller.navigate("live", new Route((byte) 1));
    }

    @Override
    public void navigateTo(String route) {
        controller.navigate(route);
    }

    @Override
    public void back() {
        controller.popBackStack();
    }
}
