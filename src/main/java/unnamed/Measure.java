/*
 * A layout being measured, as the rulers see it: its bounds and its layout node, whose ruler
 * readers are invalidated when the values change.
 */
package unnamed;

public interface Measure {
    /** The layout node of a measure: rulers invalidates what read its ruler values. */
    final class Layout {
        public final Invalidator rulers;

        public Layout(Invalidator rulers) {
            this.rulers = rulers;
        }
    }

    Bounds bounds();

    Layout layoutNode();
}
