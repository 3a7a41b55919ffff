/*
 * What a menu tells its owner (AppCompat's MenuBuilder.Callback, over the project's menu Item): an
 * item of it was clicked (true when handled), and its mode changed.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    boolean onMenuItemClick(Item menu, MenuItem item);

    void onMenuModeChange(Item menu);
}
