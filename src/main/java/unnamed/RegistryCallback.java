/*
 * A callback ServiceRegistry keeps, made from its kind byte (DefaultsInitializer's is kind 4).
 */
package unnamed;

public final class RegistryCallback {
    public final byte kind;

    public RegistryCallback(byte kind) {
        this.kind = kind;
    }
}
