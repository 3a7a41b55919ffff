/*
 * The members ActionContinuation cases 23 and 24 read of an app view model: its state (a StateCell
 * of AppState), whose current item they launch ResumableTask kind 29 for.
 */
package unnamed;

public abstract class AppViewModel extends lk4 {
    public final StateCell state;

    protected AppViewModel(AppState initial) {
        this.state = new StateCell(initial);
    }
}
