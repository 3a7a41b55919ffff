/*
 * The scope a border builds its draw cache in: the density, the size and layout direction it draws
 * in (params), and onDraw, which keeps the block that draws the node with its border and gives the
 * result back.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public abstract class PaintHandle implements Density {
    /** The size and layout direction being drawn in. */
    public interface Params {
        long size();

        LayoutDirection getLayoutDirection();
    }

    public final Params params;

    protected PaintHandle(Params params) {
        this.params = params;
    }

    public float density() {
        return getDensity();
    }

    public abstract Object onDraw(Function1 block);
}
