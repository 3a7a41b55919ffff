/*
 * A JSON format under an obfuscated name (kotlinx-serialization's Json): a is its configuration.
 */
package unnamed;

public final class ay1 {
    public final px1 a;

    public ay1(px1 a) {
        this.a = a;
    }
}
