/*
 * Builds corner shapes with the same size on all four corners: one shared default with a relative
 * size, or a new absolute one per call.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {

    public static final CornerShape defaultShape;
    // The plain rectangle (compose-ui's RectangleShape), as the PIN pad names it.
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    static {
        RelativeCornerSize cornerSize = new RelativeCornerSize(50.0f);
        defaultShape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final CornerShape cornerShape(float value) {
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(value);
        return new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
