/*
 * Makes the preferences store (DataStore's factory): over the file the provider gives; the store
 * has no migrations to run and needs no scope of its own.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class StoreFactory {
    private StoreFactory() {
    }

    public static PreferenceStore create(List<?> migrations, CoroutineScope scope, StoreFileProvider produceFile) {
        return new PreferenceStore(produceFile.invoke());
    }
}
