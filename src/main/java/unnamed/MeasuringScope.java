/*
 * The scope a MeasureNode measures in, under the name some nodes give it: its layout without
 * rulers.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasuringScope extends LayoutScope, IntrinsicScope {
    default MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement) {
        return layout(width, height, alignmentLines, null, placement);
    }
}
