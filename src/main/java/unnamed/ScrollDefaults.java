/*
 * The default scrolling configuration of lazy layouts (compose's ScrollableDefaults.flingBehavior).
 */
package unnamed;

public final class ScrollDefaults {
    public static final ScrollConfig DEFAULT = new ScrollConfig();

    private ScrollDefaults() {
    }
}
