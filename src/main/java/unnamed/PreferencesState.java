/*
 * A preferences screen's state as ActionContinuation case 21 reads it: the selected entry.
 */
package unnamed;

public final class PreferencesState {
    public final Object selection;

    public PreferencesState(Object selection) {
        this.selection = selection;
    }
}
