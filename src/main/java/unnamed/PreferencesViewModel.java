/*
 * The members ActionContinuation case 21 reads of a preferences view model: its preferences, whose
 * state (a StateCell of PreferencesState) holds the selected entry the case returns.
 */
package unnamed;

public abstract class PreferencesViewModel extends lk4 {
    public final Preferences preferences;

    protected PreferencesViewModel(PreferencesState initial) {
        this.preferences = new Preferences(initial);
    }

    /** The preferences' state. */
    public static final class Preferences {
        public final StateCell state;

        Preferences(PreferencesState initial) {
            this.state = new StateCell(initial);
        }
    }
}
