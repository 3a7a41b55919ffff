/*
 * Holds the size state that ChildrenMeasurePolicy publishes the measured size of its children
 * to (a PackedIntPairB), for whoever animates or reads that size.
 */
package unnamed;

public final class SizeHolder {
    public final StateFlow size;

    public SizeHolder(StateFlow size) {
        this.size = size;
    }
}
