/*
 * Canvas helpers under an obfuscated name: a gives the platform canvas under a canvas
 * (compose-ui's nativeCanvas).
 */
package unnamed;

import android.graphics.Canvas;

public final class k6 {
    private k6() {
    }

    public static Canvas a(wx canvas) {
        return ((j6) canvas).a;
    }
}
