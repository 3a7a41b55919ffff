/*
 * The start alignment of spaced items under an obfuscated name (SpacingAlignment does the work).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class h6 implements Function2<Integer, LayoutDirection, Integer> {
    private static final SpacingAlignment START = new SpacingAlignment();

    @Override
    public Integer invoke(Integer size, LayoutDirection direction) {
        return START.invoke(size, direction);
    }
}
