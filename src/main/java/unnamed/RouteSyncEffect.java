/*
 * RootScreen's effect, run when the start route chosen from the screen state changes: the
 * controller starts over at that route (the entries above the old start are dropped). A route
 * already the start changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RouteSyncEffect implements Function2 {
    public final NavigationController controller;
    public final String startDestination;

    public RouteSyncEffect(NavigationController controller, String startDestination, Continuation completion) {
        this.controller = controller;
        this.startDestination = startDestination;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (!startDestination.equals(controller.getStartDestination())) {
            controller.setStartDestination(startDestination);
        }
        return Unit.INSTANCE;
    }
}
