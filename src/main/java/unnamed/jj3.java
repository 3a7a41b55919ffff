/*
 * Row measure policies under an obfuscated name: a is RowLayout.measurePolicy.
 */
package unnamed;

public final class jj3 {
    private jj3() {
    }

    public static kj3 a(Object arrangement, qr alignment, UiComposer composer, int changed) {
        return new kj3(arrangement, alignment);
    }
}
