/*
 * A text field's value (compose's TextFieldValue) under its obfuscated name: a is its text, b its
 * selection as compose packs a TextRange (start in the high 32 bits, end in the low 32).
 */
package unnamed;

public final class a74 {
    public final ne a;
    public final long b;

    public a74(ne a, long b) {
        this.a = a;
        this.b = b;
    }
}
