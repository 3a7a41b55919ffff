/*
 * Renderer stand-in (a renderer is not rebuilt): the measure policy of a row (also met as
 * RowPolicies.rowPolicy) from its arrangement and vertical alignment.
 */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
