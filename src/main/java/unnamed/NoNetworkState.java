/*
 * Screen state: the app's server could not be reached and nothing usable is cached (the start
 * route "no_network").
 */
package unnamed;

public final class NoNetworkState implements ScreenState {
}
