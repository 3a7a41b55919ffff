/*
 * Callback that draws the visible items into a draw scope of the given width and height.
 */
package unnamed;

import java.util.List;

public interface ItemPainter {
    void paint(List visibleItems, DrawScope contentScope, float width, float height);
}
