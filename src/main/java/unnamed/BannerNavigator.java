/*
 * The home layout's way to its destinations: navigate hands a Destination to the home's
 * destination callback (DispatchLambda kind 22 through CapturingCallback: every destination but
 * the playlists and the settings goes to activation while the licence is refused).
 */
package unnamed;

import kotlin.Unit;

public final class BannerNavigator {
    private final cb1 onDestination;

    public BannerNavigator(cb1 onDestination) {
        this.onDestination = onDestination;
    }

    public Unit navigate(Object destination) {
        onDestination.a(destination);
        return Unit.INSTANCE;
    }
}
