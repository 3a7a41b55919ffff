/*
 * Draws only the node itself (a border too thin or a size too small to show).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Empty implements Function1 {
    public final byte kind;

    public Empty(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawContext) scope).drawContent();
        return Unit.INSTANCE;
    }
}
