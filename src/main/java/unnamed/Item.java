/*
 * An item a Tracker holds while it is shown (DispatchLambda kind 25).
 */
package unnamed;

public interface Item {
}
