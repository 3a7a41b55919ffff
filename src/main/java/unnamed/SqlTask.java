/*
 * A running catalogue task that draws its own progress panel (SqlTaskScreen.content composes
 * it).
 */
package unnamed;

public interface SqlTask {
    void content(UiComposer composer, int changed);
}
