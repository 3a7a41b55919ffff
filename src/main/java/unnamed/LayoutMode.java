/*
 * The home's layout mode, as the theme provides it (ThemeOptions.localLayoutMode): 0 the usual
 * layout, 1 the alternate one.
 */
package unnamed;

public final class LayoutMode {
    public final int mode;

    public LayoutMode(int mode) {
        this.mode = mode;
    }
}
