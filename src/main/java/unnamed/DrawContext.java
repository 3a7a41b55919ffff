/*
 * A scope that draws on the canvas of its params: its size and centre (packed floats), the node's
 * own content (none here), and the drawings a border makes: a cleared rectangle, a path and a
 * (rounded) rectangle in a brush, filled or stroked (a ShapeConfig).
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class DrawContext {
    public final DrawParams params = new DrawParams();
    public final DrawingContext context = new DrawingContext(params);

    public long size() {
        return params.size;
    }

    public long center() {
        float x = Float.intBitsToFloat((int) (params.size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) params.size) / 2.0F;
        return ((long) Float.floatToRawIntBits(x)) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public void drawContent() {
    }

    /** Clears a rectangle of the given size at the origin (the colour only marks the area). */
    public static void drawRect(DrawContext scope, long color, long size, int defaults) {
        DrawScope paint = new DrawScope();
        paint.setColor(color);
        paint.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        scope.params.canvas.canvas.drawRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint.paint);
    }

    public static void drawPath(DrawContext scope, PathHandle path, SolidColorBrush brush, float alpha, ShapeConfig style, int defaults) {
        scope.params.canvas.canvas.drawPath(path.path, paintOf(scope, brush, (defaults & 8) != 0 ? 1.0F : alpha, style));
    }

    public static void drawRoundRect(DrawContext scope, SolidColorBrush brush, long topLeft, long size, long radius, DrawStyle style) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        scope.params.canvas.canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size),
                Float.intBitsToFloat((int) (radius >> 32)), Float.intBitsToFloat((int) radius), paintOf(scope, brush, 1.0F, style));
    }

    private static android.graphics.Paint paintOf(DrawContext scope, SolidColorBrush brush, float alpha, DrawStyle style) {
        DrawScope paint = new DrawScope();
        brush.applyTo(alpha, scope.size(), paint);
        if (style instanceof ShapeConfig) {
            ShapeConfig stroke = (ShapeConfig) style;
            paint.paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.paint.setStrokeWidth(stroke.width);
            paint.paint.setStrokeMiter(stroke.miter);
        }
        return paint.paint;
    }
}
