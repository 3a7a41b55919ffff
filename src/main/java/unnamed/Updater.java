/*
 * The app update: the downloader (CatalogEngine with the update client and folder), the app's
 * folders and the settings store, and config, the latest app config the update check got from
 * the server (null until one arrives). It is AppNavGraph's prefs (the settings route's
 * NavigationState).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Updater implements AppPreferences {
    public final CatalogEngine downloader;
    public final AppDirs dirs;
    public final Storage storage;
    public final MutableStateFlow<AppConfig> config = StateFlowKt.MutableStateFlow(null);

    // Also compose's node Updater under the same name: the PIN pad sets a node's property through
    // it (NodeUpdater.set).
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public Updater(CatalogEngine downloader, AppDirs dirs, Storage storage) {
        this.downloader = downloader;
        this.dirs = dirs;
        this.storage = storage;
    }
}
