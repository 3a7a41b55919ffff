/*
 * Renderer stand-in (a renderer is not rebuilt): columnMeasurePolicy is Column's measure policy
 * from its vertical arrangement and horizontal alignment, as a MeasurePolicy; the node prints as
 * a Column.
 */
package unnamed;

public final class TextInputSession {
    private TextInputSession() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new Column(arrangement, alignment);
    }

    static final class Column extends NodePolicy implements MeasurePolicy {
        Column(Object arrangement, Object alignment) {
            super("Column", arrangement, alignment);
        }
    }
}
