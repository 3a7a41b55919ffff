/*
 * A paint under an obfuscated name (compose-ui's AndroidPaint): b is the platform paint; e sets its
 * alpha (0 to 1), f its blend mode (compose's numbering, 3 drawing over), h its colour filter.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;

public final class r9 {
    private static final BlendMode[] MODES = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
            BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR,
            BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN,
            BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
            BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};

    public final Paint b;

    public r9(Paint b) {
        this.b = b;
    }

    public void e(float alpha) {
        b.setAlpha(Math.round(alpha * 255.0F));
    }

    public void f(int blendMode) {
        b.setBlendMode(blendMode >= 0 && blendMode < MODES.length ? MODES[blendMode] : BlendMode.SRC_OVER);
    }

    public void h(ls filter) {
        b.setColorFilter(filter == null ? null : new BlendModeColorFilter((int) (filter.color >>> 32),
                filter.blendMode >= 0 && filter.blendMode < MODES.length ? MODES[filter.blendMode] : BlendMode.SRC_IN));
    }
}
