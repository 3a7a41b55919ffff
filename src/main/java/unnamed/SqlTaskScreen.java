/*
 * Composes a catalogue task's panel in the caller's place (Invoker2 kind 0).
 */
package unnamed;

public final class SqlTaskScreen {
    private SqlTaskScreen() {
    }

    public static void content(SqlTask task, UiComposer composer, int changed) {
        task.content(composer, changed);
    }
}
