/*
 * AppNavGraph's settingsSource: the factory of the settings route's screen view models (the
 * store's ViewModelFactory), which the settings screen takes as its ScreenFactory.
 */
package unnamed;

public interface SettingsSource extends ScreenFactory {
}
