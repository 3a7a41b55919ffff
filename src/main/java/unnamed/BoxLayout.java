/*
 * Renderer stand-in (a renderer is not rebuilt): the measure policy of a box (also met as
 * BoxMeasure.materializeDown) from its content alignment; propagating the minimum constraints
 * only matters to measuring, which the stand-in does not do.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
