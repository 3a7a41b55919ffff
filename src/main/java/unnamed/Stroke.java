/*
 * Draws the node, then a rounded rectangle border in a brush: filled over the whole size when the
 * stroke covers it, otherwise stroked at the offset, with the corner radius less half the stroke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Stroke implements Function1 {
    public final boolean fill;
    public final SolidColorBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final ShapeConfig style;

    public Stroke(boolean fill, SolidColorBrush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long size, ShapeConfig style) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext drawScope = (DrawContext) scope;
        drawScope.drawContent();
        if (fill) {
            DrawContext.drawRoundRect(drawScope, brush, 0L, drawScope.size(), cornerRadius, DrawStyle.FILL);
        } else {
            DrawContext.drawRoundRect(drawScope, brush, topLeft, size, UiHelper.shrinkCorner(cornerRadius, halfStroke), style);
        }
        return Unit.INSTANCE;
    }
}
