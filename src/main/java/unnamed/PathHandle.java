/*
 * A path over android.graphics.Path: its bounds, a reset, the combination of two paths (compose's
 * path operations: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference), and a rounded
 * rectangle added to it. rect is the RectF its rectangle calls reuse.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathHandle {
    private static final Path.Op[] OPS = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};

    public final Path path = new Path();
    public RectF rect;

    public RectBounds bounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new RectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    public boolean op(PathHandle first, PathHandle second, int operation) {
        return path.op(first.path, second.path, OPS[operation]);
    }

    public static void addRoundRect(PathHandle target, PathShape shape) {
        if (target.rect == null) {
            target.rect = new RectF();
        }
        target.rect.set(shape.left, shape.top, shape.right, shape.bottom);
        long[] corners = {shape.topLeft, shape.topRight, shape.bottomRight, shape.bottomLeft};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        target.path.addRoundRect(target.rect, radii, Path.Direction.CCW);
    }
}
