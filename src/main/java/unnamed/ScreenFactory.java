/*
 * The settings route's second input (AppNavGraph's settingsSource; at run time the store's
 * view-model factory, which implements it): a view-model factory handed to the settings form.
 * ENTRY_BITS is Compose's stability mark of the view model passed with it ($stable: 8, unstable),
 * which the route's changed flags carry.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ScreenFactory extends ViewModelProvider.Factory {
    int ENTRY_BITS = 8;
}
