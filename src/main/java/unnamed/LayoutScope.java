/*
 * The scope a MeasureNode measures in: layout reports a size, its alignment lines, the rulers it
 * provides (a function of a DrawState) and the block that places the children.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutScope {
    LayoutResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);
}
