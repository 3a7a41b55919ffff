/*
 * The app theme's two presets: television on a leanback (TV) device, standard elsewhere
 * (DispatchFunction2 27 picks one from the context's package manager), with their text styles
 * (ThemeValues).
 */
package unnamed;

public final class ThemeDefaults extends ThemeValues {
    public static final ThemeDefaults standard = new ThemeDefaults(false);
    public static final ThemeDefaults television = new ThemeDefaults(true);

    public final boolean tv;

    private ThemeDefaults(boolean tv) {
        super(tv);
        this.tv = tv;
    }
}
