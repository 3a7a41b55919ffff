/*
 * What the root screen shows, as RootViewModel publishes it: RootScreen opens one start route
 * for each kind (loading, terms, no_network, update_required, activation, home).
 */
package unnamed;

public interface ScreenState {
}
