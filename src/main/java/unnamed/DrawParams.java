/*
 * What a draw scope draws with: density, layout direction, canvas and size (packed floats).
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public CanvasBase canvas;
    public long size;
}
