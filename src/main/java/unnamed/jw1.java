/*
 * A pending invalidation under an obfuscated name (compose-runtime's Invalidation): the scope to
 * recompose and b, its location in the slot table (the lists are kept ordered by it).
 */
package unnamed;

public final class jw1 {
    public final Object scope;
    public final int b;

    public jw1(Object scope, int b) {
        this.scope = scope;
        this.b = b;
    }
}
