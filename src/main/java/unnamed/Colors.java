/*
 * Packed colours (the platform's colour longs, which are compose-ui's Color values): a copy with
 * another alpha, the alpha, and compose-ui's description "Color(r, g, b, a, colour space)".
 */
package unnamed;

import android.graphics.Color;

public final class Colors {
    private Colors() {
    }

    public static long copyWithAlpha(long color, float alpha) {
        return Color.pack(Color.red(color), Color.green(color), Color.blue(color), alpha, Color.colorSpace(color));
    }

    public static float alphaOf(long color) {
        return Color.alpha(color);
    }

    public static String describe(long color) {
        return "Color(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + Color.alpha(color) + ", " + Color.colorSpace(color).getName() + ")";
    }
}
