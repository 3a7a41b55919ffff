/*
 * The store's file side: the settings store and the scope its writes run in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FileStore {
    public final Storage storage;
    public final CoroutineScope scope;

    public FileStore(Storage storage, CoroutineScope scope) {
        this.storage = storage;
        this.scope = scope;
    }
}
