/*
 * A text's font style (compose-ui-text's FontStyle values: 0 upright, 1 italic); standard is the
 * upright one.
 */
package unnamed;

public final class FontStyleSpec {
    public static final FontStyleSpec standard = new FontStyleSpec(0);

    public final int value;

    private FontStyleSpec(int value) {
        this.value = value;
    }
}
