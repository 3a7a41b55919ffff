/*
 * Draw callback that paints the layout's content and then a solid-brush rounded rectangle on top
 * of it. invoke chooses one of three ways to draw the rectangle. It draws at the full given size
 * at the origin, at the full size clipped to a canvas inset by offset on every side, or at a size
 * reduced by threshold at the given offsets with the given style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBlock implements Function1 {
    public final boolean clip;
    public final SolidColorBrush brush;
    public final long size;
    public final float threshold;
    public final float offset;
    public final long startOffset;
    public final long endOffset;
    public final ShapeConfig style;

    public DrawBlock(boolean clip, SolidColorBrush brush, long size, float threshold, float offset, long startOffset, long endOffset, ShapeConfig style) {
        this.clip = clip;
        this.brush = brush;
        this.size = size;
        this.threshold = threshold;
        this.offset = offset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj) {
        LayoutDrawScope drawScope = (LayoutDrawScope) obj;
        drawScope.drawContent();
        CanvasScope canvasScope = drawScope.canvasScope;
        boolean clip = this.clip;
        SolidColorBrush brush = this.brush;
        long size = this.size;
        if (clip) {
            SizeScope.drawRoundRect(drawScope, brush, 0L, 0L, size, null, 246);
            return Unit.INSTANCE;
        }
        // Sizes pack two floats into one long, with the horizontal extent in the high 32 bits and
        // the vertical extent in the low 32 bits. This compares the horizontal extent of size with
        // threshold.
        if (Float.intBitsToFloat((int) (size >> 32)) < this.threshold) {
            float right = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - this.offset;
            float bottom = Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) - this.offset;
            DrawingContext drawContext = canvasScope.drawContext;
            long savedSize = drawContext.getSize();
            drawContext.getCanvas().save();
            // The save before the try and the restore in finally pair up, so the clip and the
            // saved size are undone even if drawing throws.
            try {
                DrawingContext clipContext = (DrawingContext) ((TrackHelperAdapter) drawContext.transform).delegate;
                clipContext.getCanvas().clipRect(this.offset, this.offset, right, bottom, 0);
                SizeScope.drawRoundRect(drawScope, brush, 0L, 0L, size, null, 246);
                return Unit.INSTANCE;
            } finally {
                drawContext.getCanvas().restore();
                drawContext.setSize(savedSize);
            }
        }
        SizeScope.drawRoundRect(drawScope, brush, this.startOffset, this.endOffset, PlayerUiHelpers.subtractFromSize(size, this.threshold), this.style, 208);
        return Unit.INSTANCE;
    }
}
