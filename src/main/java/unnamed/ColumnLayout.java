/*
 * Renderer stand-in (a renderer is not rebuilt): the measure policy of a column (also met as
 * AlignmentFactory.columnPolicy) from its arrangement and horizontal alignment.
 */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
