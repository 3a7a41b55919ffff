/*
 * An empty platform canvas (one not drawing into any bitmap).
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas EMPTY = new Canvas();

    private CanvasHolder() {
    }
}
