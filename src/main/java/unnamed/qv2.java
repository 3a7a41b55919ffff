/*
 * The scroll axes under an obfuscated name (foundation's Orientation, as ScrollAxis).
 */
package unnamed;

public final class qv2 {
    public static final ScrollAxis Horizontal = ScrollAxis.Horizontal;
    public static final ScrollAxis Vertical = ScrollAxis.Vertical;

    private qv2() {
    }
}
