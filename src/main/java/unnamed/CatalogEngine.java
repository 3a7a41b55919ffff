/*
 * One name for three engines of the store, told apart by the constructor used:
 * - the update downloader: the update HTTP client and the folder the downloads go to;
 * - the update checker: what gives the app config (ProviderFunction 2) and what receives it
 *   (ProviderCallback); CatalogEngineTask 0 runs the check;
 * - the sync checker: the catalogue repository and the settings store it is checked against.
 * The fields of the other shapes stay null.
 */
package unnamed;

import java.io.File;

import okhttp3.OkHttpClient;

public final class CatalogEngine {
    public final OkHttpClient client;
    public final File dir;
    public final ProviderFunction configSource;
    public final ProviderCallback configCallback;
    public final Database2 catalog;
    public final Storage storage;

    public CatalogEngine(OkHttpClient client, File dir) {
        this(client, dir, null, null, null, null);
    }

    public CatalogEngine(ProviderFunction configSource, ProviderCallback configCallback) {
        this(null, null, configSource, configCallback, null, null);
    }

    public CatalogEngine(Database2 catalog, Database2 sameCatalog, Storage storage) {
        this(null, null, null, null, catalog, storage);
    }

    private CatalogEngine(OkHttpClient client, File dir, ProviderFunction configSource, ProviderCallback configCallback,
            Database2 catalog, Storage storage) {
        this.client = client;
        this.dir = dir;
        this.configSource = configSource;
        this.configCallback = configCallback;
        this.catalog = catalog;
        this.storage = storage;
    }
}
