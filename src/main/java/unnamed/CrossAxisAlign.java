/*
 * How a row child is aligned across the row (foundation's CrossAxisAlignment over a vertical
 * alignment): align gives its offset for its size in the row's height.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class CrossAxisAlign {
    public final Alignment.Vertical vertical;

    public CrossAxisAlign(Alignment.Vertical vertical) {
        this.vertical = vertical;
    }

    public final int align(int size, int space, ThemeConfig layoutDirection) {
        return vertical.align(size, space);
    }
}
