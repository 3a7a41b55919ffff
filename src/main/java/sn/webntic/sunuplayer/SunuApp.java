/*
 * The application named by the manifest. It holds the app's one CatalogStore (the service graph:
 * settings, server clients, catalogue database, repositories, background jobs), built the first
 * time a caller asks for it.
 */
package sn.webntic.sunuplayer;

import android.app.Application;

import unnamed.CatalogStore;

public class SunuApp extends Application {
    private volatile CatalogStore catalogStore;

    public CatalogStore getCatalogStore() {
        CatalogStore store = catalogStore;
        if (store == null) {
            synchronized (this) {
                store = catalogStore;
                if (store == null) {
                    store = new CatalogStore(this);
                    catalogStore = store;
                }
            }
        }
        return store;
    }
}
