/*
 * A canvas to draw on: the platform canvas, with save and restore of its matrix and clip, and a
 * rectangle clip (compose's ClipOp: 0 cuts the rectangle out, 1 keeps only the rectangle).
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

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // As compose's AndroidCanvas does it, on every API level (DIFFERENCE and INTERSECT are the
        // two region ops that do not throw from API 28 on).
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? android.graphics.Region.Op.DIFFERENCE : android.graphics.Region.Op.INTERSECT);
    }
}
