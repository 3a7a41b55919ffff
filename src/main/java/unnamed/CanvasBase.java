/*
 * A canvas to draw on: the platform canvas, with save and restore of its matrix and clip.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasBase {
    public Canvas canvas;

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
