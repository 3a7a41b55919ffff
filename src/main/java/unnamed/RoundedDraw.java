/*
 * Draws the node, then the bitmap a path border was rendered into, at the path's bounds, tinted
 * by the colour filter when there is one.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundedDraw implements Function1 {
    public final RectBounds bounds;
    public final BitmapSlot bitmap;
    public final long bitmapSize;
    public final Shadow filter;

    public RoundedDraw(RectBounds bounds, BitmapSlot bitmap, long bitmapSize, Shadow filter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.bitmapSize = bitmapSize;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext drawScope = (DrawContext) scope;
        drawScope.drawContent();
        DrawScope paint = new DrawScope();
        if (filter != null) {
            paint.paint.setColorFilter(new PorterDuffColorFilter(android.graphics.Color.toArgb(filter.color), PorterDuff.Mode.SRC_IN));
        }
        drawScope.params.canvas.canvas.drawBitmap(bitmap.value.bitmap, bounds.left, bounds.top, paint.paint);
        return Unit.INSTANCE;
    }
}
