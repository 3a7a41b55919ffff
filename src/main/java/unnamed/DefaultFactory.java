/*
 * The shared default that Defaults.DEFAULT holds. The first commit builds it only through its
 * kind byte (3) and reads nothing from it, so it keeps that kind and nothing else.
 */
package unnamed;

public final class DefaultFactory {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }
}
