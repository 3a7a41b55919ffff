/*
 * The app's colours (also met as ColorPalette's BODY, ERROR, SURFACE, TITLE and HINT), packed as
 * Compose colours: a dark TV theme with one blue accent.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final long BACKGROUND = ColorKt.Color(0xFF0E1116);
    public static final long SURFACE = ColorKt.Color(0xFF1B2028);
    public static final long OVERLAY = ColorKt.Color(0x66FFFFFF);
    public static final long ACCENT = ColorKt.Color(0xFF1E88E5);
    public static final long WHITE = ColorKt.Color(0xFFFFFFFF);
    public static final long GRAY = ColorKt.Color(0xFF9E9E9E);
    public static final long TITLE = WHITE;
    public static final long BODY = ColorKt.Color(0xFFDADDE3);
    public static final long CAPTION = ColorKt.Color(0xFFB0B8C4);
    public static final long HINT = ColorKt.Color(0xFF9AA3AE);
    public static final long DIM = ColorKt.Color(0xFF7F8894);
    public static final long ERROR = ColorKt.Color(0xFFEF5350);

    private AppColors() {
    }
}
