/*
 * Compose's TextAlign under an obfuscated name: a is its value (3 centred).
 */
package unnamed;

public final class s44 {
    public final int a;

    public s44(int a) {
        this.a = a;
    }
}
