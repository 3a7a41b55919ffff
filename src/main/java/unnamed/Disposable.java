/*
 * Something a Disposer holds until it is removed from it (DispatchLambda kind 0).
 */
package unnamed;

public interface Disposable {
}
