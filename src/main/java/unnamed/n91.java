/*
 * A lazy layout's slot reuse policy (compose foundation's LazyLayoutItemReusePolicy) under its
 * obfuscated name: slots are reused by the content type the factory gives.
 */
package unnamed;

public final class n91 {
    public final e32 factory;

    public n91(e32 factory) {
        this.factory = factory;
    }
}
