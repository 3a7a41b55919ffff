/*
 * The callbacks registered while classes initialize (DefaultsInitializer registers one when it
 * loads). register keeps each callback, in registration order.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceRegistry {
    private static final CopyOnWriteArrayList<RegistryCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    private ServiceRegistry() {
    }

    public static void register(RegistryCallback callback) {
        CALLBACKS.add(callback);
    }
}
