/*
 * Column lookup on a prepared statement by name (-1 when the result has no such column), and
 * the node updates of a layout that emits its node by hand (NodeUpdater's).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SharedOps {
    private SharedOps() {
    }

    public static int columnIndex(ResultStatement statement, String name) {
        return StatementColumns.getColumnIndex(statement, name);
    }

    public static void applyUpdate(Function2 setter, UiComposer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    // The key hash is set like the other properties (applyUpdate with UiKeys.SET_KEY_HASH), so
    // the stand-in has nothing to prepare for it.
    public static void prepareKeyUpdate(UiComposer composer) {
    }
}
