/*
 * The app's NavHost composable: builds the graph from the graph lambda (once per lambda), shows the
 * controller's current entry through its destination's content (a group keyed by the entry, so a
 * new entry starts with fresh state; the entry is the view-model store owner its content reads
 * through LocalStore), and pops the back stack on Back (BackHandlers) while an entry
 * is above the start destination. The start destination, when given, is set on first composition.
 * Animation arguments are accepted and not used: pages are swapped at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHostOps {
    private NavHostOps() {
    }

    public static void navHost(NavigationController controller, String startDestination, Object modifier, Object contentAlignment,
            Object route, Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            Function1 graph, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1423596571);
        boolean graphChanged = composer.changed(graph);
        Object built = composer.rememberedValue();
        if (graphChanged || built == ComposerEmpty.INSTANCE) {
            RouteGraphBuilder builder = new RouteGraphBuilder();
            graph.invoke(builder);
            composer.updateRememberedValue(builder);
            built = builder;
        }
        if (controller.graph != built) {
            controller.setGraph((RouteGraphBuilder) built);
        }
        if (startDestination != null && controller.getStartDestination() == null) {
            controller.setStartDestination(startDestination);
        }
        boolean controllerChanged = composer.changedInstance(controller);
        Object onBack = composer.rememberedValue();
        if (controllerChanged || onBack == ComposerEmpty.INSTANCE) {
            onBack = (kotlin.jvm.functions.Function0) () -> {
                controller.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        BackHandlers.backHandler(controller.canPopBackStack(), (kotlin.jvm.functions.Function0) onBack, composer, 0, 0);
        ContentScope entry = controller.getCurrentEntry();
        composer.startMovableGroup(-1423596572, entry);
        if (entry != null) {
            composer.startProvider(LocalStore.LOCAL.provides(entry));
            ((Function4) entry.destination.content).invoke(new PageScope(entry), entry, composer, 0);
            composer.endProvider();
        }
        composer.endMovableGroup();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                navHost(controller, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, graph, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
