/*
 * The app's navigation controller (Navigation's NavHostController, written over the composition):
 * a start destination and the entries opened over it, kept in snapshot state so the NavHost
 * showing the top entry recomposes. The graph is the one the NavHost built. Its saved state is
 * its routes (saveState / restoreState). It is also the AppNavigator the graph's routes get.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavigationController extends AppNavigator {
    public RouteGraphBuilder graph;
    private final MutableState<String> start = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<List<ContentScope>> backStack = SnapshotStateKt.mutableStateOf(List.of(), SnapshotStateKt.referentialEqualityPolicy());
    private ContentScope startEntry;

    // Routes restored from the saved state, opened again once the NavHost gives the graph.
    private List<String> restored;

    public void setGraph(RouteGraphBuilder graph) {
        this.graph = graph;
        List<String> routes = restored;
        restored = null;
        if (routes != null) {
            for (String route : routes) {
                navigate(route);
            }
        }
    }

    // The saved state: the start route, then the route of each entry opened over it.
    public ArrayList<String> saveState() {
        ArrayList<String> routes = new ArrayList<>();
        routes.add(start.getValue());
        for (ContentScope entry : backStack.getValue()) {
            routes.add(entry.route);
        }
        return routes;
    }

    public void restoreState(List<String> routes) {
        setStartDestination(routes.get(0));
        restored = new ArrayList<>(routes.subList(1, routes.size()));
    }

    public String getStartDestination() {
        return start.getValue();
    }

    // A new start destination drops every entry opened over the old one.
    public void setStartDestination(String route) {
        List<ContentScope> dropped = backStack.getValue();
        start.setValue(route);
        backStack.setValue(List.of());
        for (ContentScope entry : dropped) {
            entry.getViewModelStore().clear();
        }
    }

    public ContentScope getCurrentEntry() {
        List<ContentScope> stack = backStack.getValue();
        if (!stack.isEmpty()) {
            return stack.get(stack.size() - 1);
        }
        String route = start.getValue();
        if (route == null || graph == null) {
            return null;
        }
        if (startEntry == null || !startEntry.route.equals(route)) {
            startEntry = graph.find(route);
        }
        return startEntry;
    }

    public String getCurrentRoute() {
        ContentScope entry = getCurrentEntry();
        return entry != null ? entry.destination.route : null;
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    // options, when given, fills in an Options first (Navigation's navOptions builder).
    public void navigate(String route, Function1 options) {
        ContentScope entry = graph != null ? graph.find(route) : null;
        if (entry == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
        }
        Options set = new Options();
        if (options != null) {
            options.invoke(set);
        }
        List<ContentScope> stack = new ArrayList<>(backStack.getValue());
        ContentScope top = getCurrentEntry();
        if (set.launchSingleTop && top != null && top.route.equals(route)) {
            return;
        }
        stack.add(entry);
        backStack.setValue(stack);
    }

    public boolean canPopBackStack() {
        return !backStack.getValue().isEmpty();
    }

    // The start destination stays: false when nothing is above it.
    public boolean popBackStack() {
        List<ContentScope> stack = backStack.getValue();
        if (stack.isEmpty()) {
            return false;
        }
        backStack.setValue(stack.subList(0, stack.size() - 1));
        stack.get(stack.size() - 1).getViewModelStore().clear();
        return true;
    }

    public static final class Options {
        // No second copy of the entry on top: navigating to the route shown does nothing.
        public boolean launchSingleTop;
    }
}
