/*
 * A path under an obfuscated name (compose-ui's AndroidPath): a is the platform path; b adds a
 * rounded rectangle to it (roundRect: left, top, right, bottom, corner radius x and y).
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class y9 {
    public final Path a;

    public y9(Path a) {
        this.a = a;
    }

    public static void b(y9 path, float[] roundRect) {
        path.a.addRoundRect(new RectF(roundRect[0], roundRect[1], roundRect[2], roundRect[3]), roundRect[4], roundRect[5], Path.Direction.CCW);
    }
}
