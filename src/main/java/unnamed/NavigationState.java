/*
 * The settings route's third input (AppNavGraph's prefs; at run time the updater, which
 * implements it), handed to the settings form.
 */
package unnamed;

public interface NavigationState {
}
