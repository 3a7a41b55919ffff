/*
 * A colour from its ARGB value held in a long (compose-ui's Color(Long)), packed as compose-ui
 * packs colours.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }
}
