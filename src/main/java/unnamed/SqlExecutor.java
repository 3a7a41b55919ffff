/*
 * Opens the parental section's PIN pad at a step (RemovalPolicy), as the first commit names it:
 * the step is shown, the entry starts empty and the last error is cleared. An instance carries
 * nothing; SqlDefaults.INSTANCE is the shared one DefaultProvider hands out. lazyList is a
 * LazyColumn on the renderer stand-in (as pq1.c is a LazyRow): the items the content declares, all
 * composed in order into one "LazyColumn" node; state, padding, alignment, fling and overscroll
 * are not read.
 */
package unnamed;

public final class SqlExecutor {
    SqlExecutor() {
    }

    public static void execute(MutableStateValue step, MutableStateValue entry, MutableStateValue error, RemovalPolicy policy) {
        step.setValue(policy);
        entry.setValue("");
        error.setValue(null);
    }

    public static void lazyList(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, SpacedBy arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
            kotlin.jvm.functions.Function1 content, UiComposer composer, int changed, int defaults) {
        pq1.Items items = new pq1.Items();
        content.invoke(items);
        NodeFactory.open(composer, new NodePolicy("LazyColumn", arrangement, horizontalAlignment), modifier);
        for (int i = 0; i < items.keys.size(); i++) {
            composer.startMovableGroup(0x4c9a2, items.keys.get(i));
            items.contents.get(i).invoke(pq1.ITEM_SCOPE, composer, 0);
            composer.endMovableGroup();
        }
        composer.endNode();
    }
}
