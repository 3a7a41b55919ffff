/*
 * Holder of the process-wide preferences store behind Context.sunuDataStore: its migrations
 * producer, the coroutine scope it was declared with, and the store itself, created once from the
 * application context under the holder's lock (the file is files/datastore/sunuDataStore.json).
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    public final StoreInitializer migrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile PreferenceStore instance;

    public ScopeHolder(StoreInitializer migrations, CoroutineScope scope) {
        this.migrations = migrations;
        this.scope = scope;
    }

    public PreferenceStore getValue(Context context) {
        PreferenceStore store = instance;
        if (store == null) {
            synchronized (lock) {
                if (instance == null) {
                    File dir = new File(context.getApplicationContext().getFilesDir(), "datastore");
                    instance = new PreferenceStore(new File(dir, "sunuDataStore.json"));
                }
                store = instance;
            }
        }
        return store;
    }
}
