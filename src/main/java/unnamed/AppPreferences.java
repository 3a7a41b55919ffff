/*
 * AppNavGraph's prefs: what the update-required route and the settings route get (the app's
 * Updater, with the settings store, the app's folders and the latest app config); the settings
 * screen takes it as its NavigationState.
 */
package unnamed;

public interface AppPreferences extends NavigationState {
}
