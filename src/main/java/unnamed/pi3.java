/*
 * Compose's semantics Role under an obfuscated name: a is its value (0 a button).
 */
package unnamed;

public final class pi3 {
    public final int a;

    public pi3(int a) {
        this.a = a;
    }
}
