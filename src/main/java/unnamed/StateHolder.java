/*
 * Holds a mutable state value together with the shared dispatch policy from StateUtils.
 */
package unnamed;

public final class StateHolder {
    public final DispatchPolicy defaultSpec;
    public StateValue state;

    public StateHolder(StateValue initial) {
        this.defaultSpec = StateUtils.dispatchPolicy;
        this.state = initial;
    }
}
