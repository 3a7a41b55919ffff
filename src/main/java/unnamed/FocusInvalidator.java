/*
 * compose-ui's FocusInvalidationManager as ActionContinuation case 5 runs it: the focus targets
 * and focus event nodes waiting to be told their state, the owner, and whether a run is scheduled.
 */
package unnamed;

public final class FocusInvalidator {
    public final NodeSet focusTargets = new NodeSet();
    public final NodeSet focusEventNodes = new NodeSet();
    public final FocusOwner owner;
    public boolean scheduled;

    public FocusInvalidator(FocusOwner owner) {
        this.owner = owner;
    }
}
