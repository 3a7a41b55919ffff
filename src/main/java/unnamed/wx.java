/*
 * A drawing canvas under an obfuscated name (compose-ui's Canvas): l saves its state and i
 * restores it, r and n turn depth ordering (Z) on and off, s clips to a path; k clips a canvas to a
 * rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface wx {
    void l();

    void i();

    void r();

    void n();

    void s(y9 path);

    static void k(wx canvas, RectF rect) {
        k6.a(canvas).clipRect(rect);
    }
}
