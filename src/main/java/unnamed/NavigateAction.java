/*
 * RootScreen's navigate action, handed to the graph: called with a route, it moves the
 * navigation controller to that route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements Function1 {
    private final NavigationController controller;

    public NavigateAction(RootViewModel viewModel, NavigationController controller, byte kind) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object route) {
        controller.navigate((String) route);
        return Unit.INSTANCE;
    }
}
