/*
 * Loading this class registers one RegistryCallback with ServiceRegistry.
 */
package unnamed;

public final class DefaultsInitializer {
    static {
        ServiceRegistry.register(new RegistryCallback((byte) 4));
    }
}
