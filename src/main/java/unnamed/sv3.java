/*
 * A text field's cursor brush when it is one solid colour (compose's SolidColor) under its
 * obfuscated name: a is the colour as compose packs it (16 is Color.Unspecified, no cursor).
 */
package unnamed;

public final class sv3 {
    public final long a;

    public sv3(long a) {
        this.a = a;
    }
}
