/*
 * The home rows' colours under an obfuscated name (from AppColors): a the page behind a labelled
 * text, b a card's surface, c a row title, d a card's label, e the accent (chips, progress, the
 * "see all" arrow), f text on the accent.
 */
package unnamed;

public final class s14 {
    public static final long a = AppColors.BACKGROUND;
    public static final long b = AppColors.SURFACE;
    public static final long c = AppColors.TITLE;
    public static final long d = AppColors.BODY;
    public static final long e = AppColors.ACCENT;
    public static final long f = AppColors.WHITE;

    private s14() {
    }
}
