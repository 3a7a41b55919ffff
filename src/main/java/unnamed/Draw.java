/*
 * Draws the node, then a path in a brush on top: kind 9 the path of a RoundedOutline, kind 8 a
 * PathHandle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Draw implements Function1 {
    public final Object path;
    public final SolidColorBrush brush;
    public final byte kind;

    public Draw(Object path, SolidColorBrush brush, byte kind) {
        this.path = path;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext drawScope = (DrawContext) scope;
        drawScope.drawContent();
        PathHandle handle = kind == 9 ? ((RoundedOutline) path).path : (PathHandle) path;
        DrawContext.drawPath(drawScope, handle, brush, 1.0F, null, 8);
        return Unit.INSTANCE;
    }
}
