/*
 * Renderer stand-in (a renderer is not rebuilt): an arrangement putting a fixed space between the
 * children of a row or column (also met as SpacedArrangement), the group of them placed by the
 * given alignment function (size, layout direction) -> offset.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedBy {
    public final float space;
    public final Function2 alignment;

    public SpacedBy(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
