/*
 * A row's measure policy as its placement reads it (foundation's RowMeasurePolicy): the vertical
 * alignment of its children.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class RowPlacement {
    public final Alignment.Vertical alignment;

    public RowPlacement(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
