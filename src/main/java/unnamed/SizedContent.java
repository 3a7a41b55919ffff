/*
 * A lazy grid's content built with the width of its items: invoked with the grid's scope, it
 * hands content that scope and the item width (dp).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function1 {
    private final Function2 content;
    private final float itemWidth;

    public SizedContent(Function2 content, float itemWidth, byte kind) {
        this.content = content;
        this.itemWidth = itemWidth;
    }

    @Override
    public Object invoke(Object scope) {
        return content.invoke(scope, itemWidth);
    }
}
