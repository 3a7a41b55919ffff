/*
 * The app theme's two presets: television on a leanback (TV) device, standard elsewhere
 * (DispatchFunction2 27 picks one from the context's package manager).
 */
package unnamed;

public final class ThemeDefaults {
    public static final ThemeDefaults standard = new ThemeDefaults(false);
    public static final ThemeDefaults television = new ThemeDefaults(true);

    public final boolean tv;

    private ThemeDefaults(boolean tv) {
        this.tv = tv;
    }
}
