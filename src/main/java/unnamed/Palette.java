/*
 * The app's colours under the names ContentLambda's dialog uses: a dialog's background and its
 * text (AppColors.SURFACE and AppColors.WHITE).
 */
package unnamed;

public final class Palette {
    public static final long backgroundColor = AppColors.SURFACE;
    public static final long textColor = AppColors.WHITE;

    private Palette() {
    }
}
