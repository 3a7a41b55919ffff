/*
 * A value read at the moment effects are applied (DispatchLambda kind 7 reads value).
 */
package unnamed;

public final class ComposeState {
    public Object value;
}
