/*
 * A border (SwitchedFunction kind 13 draws it): its width in dp (0 draws a one-pixel hairline), its
 * shape, its brush, and the path and bitmap cache kept between draws.
 */
package unnamed;

public final class Paint {
    /** Gives the outline of a size in a layout direction and density. */
    public interface Shape {
        Outline createOutline(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density);
    }

    public final float width;
    public final Shape shape;
    public final SolidColorBrush brush;
    public Cache cache;

    public Paint(float width, Shape shape, SolidColorBrush brush) {
        this.width = width;
        this.shape = shape;
        this.brush = brush;
    }
}
