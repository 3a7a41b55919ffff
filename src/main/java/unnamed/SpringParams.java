/*
 * A cubic Bezier easing curve from (0, 0) to (1, 1) whose control points are (x1, 0) and (x2, 1)
 * (compose-animation's CubicBezierEasing(x1, 0, x2, 1): FastOutSlowIn is (0.4, 0.2)).
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class SpringParams implements Easing {
    private final CubicBezierEasing curve;

    public SpringParams(float x1, float x2) {
        this.curve = new CubicBezierEasing(x1, 0.0f, x2, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
