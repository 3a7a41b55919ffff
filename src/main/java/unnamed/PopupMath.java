/*
 * Places a popup along one axis: from the anchor's position (mirrored in a right-to-left layout)
 * and kept inside the window where it fits.
 */
package unnamed;

public final class PopupMath {
    private PopupMath() {
    }

    public static int align(int position, int popupSize, int windowSize, boolean leftToRight) {
        int start = leftToRight ? position : windowSize - position - popupSize;
        int max = Math.max(0, windowSize - popupSize);
        return Math.max(0, Math.min(start, max));
    }
}
