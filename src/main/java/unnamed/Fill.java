/*
 * Draws the node, then a rectangle in a brush at topLeft with the given size and style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Fill implements Function1 {
    public final SolidColorBrush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle style;
    public final byte kind;

    public Fill(SolidColorBrush brush, long topLeft, long size, DrawStyle style, byte kind) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext drawScope = (DrawContext) scope;
        drawScope.drawContent();
        DrawContext.drawRoundRect(drawScope, brush, topLeft, size, 0L, style);
        return Unit.INSTANCE;
    }
}
