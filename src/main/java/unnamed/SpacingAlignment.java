/*
 * Places the spaced children at the start (also met as DefaultSpacingAlignment and AlignmentRule):
 * offset 0 left to right, the whole free size right to left.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer size, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? 0 : size;
    }
}
