/*
 * The home layout's licence-gated navigation as its header and main pane reach it: the home's
 * destination callback (DispatchLambda kind 22 through CapturingCallback).
 */
package unnamed;

public final class InsetsState {
    public final cb1 onDestination;

    public InsetsState(cb1 onDestination) {
        this.onDestination = onDestination;
    }
}
