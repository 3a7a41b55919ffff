/*
 * Column measure policies under an obfuscated name: a is ColumnLayout.measurePolicy.
 */
package unnamed;

public final class c60 {
    private c60() {
    }

    public static e60 a(Object arrangement, pr alignment, UiComposer composer, int changed) {
        return new e60(arrangement, alignment);
    }
}
