/*
 * Places the spaced children in the middle (also met as CenteredPlacement): half the free size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class CenterAlignment implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer size, LayoutDirection direction) {
        return Math.round(size / 2f);
    }
}
