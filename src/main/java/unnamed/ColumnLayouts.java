/*
 * A column's measure policy under the name ContentLambda uses (ColumnLayout.measurePolicy: the
 * vertical arrangement and the horizontal alignment).
 */
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
