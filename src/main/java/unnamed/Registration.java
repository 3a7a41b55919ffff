/*
 * A registration a Disposer holds until it is removed from it (DispatchLambda kind 17).
 */
package unnamed;

public interface Registration {
}
