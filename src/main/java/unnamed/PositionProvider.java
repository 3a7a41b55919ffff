/*
 * Computes where a Presenter's popup goes (DispatchLambda kind 2 sets it on the presenter), as
 * compose's PopupPositionProvider: from the anchor's bounds, the window size, the layout direction
 * and the popup's size (sizes and the result packed x high, y low). position() is the place the
 * renderer stand-in keeps, which measures nothing: no anchor, window or popup size.
 */
package unnamed;

public interface PositionProvider {
    long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDir layoutDirection, long popupSize);

    default Object position() {
        return calculatePosition(new AnchorBounds(0, 0, 0, 0), 0L, LayoutDir.Ltr, 0L);
    }
}
