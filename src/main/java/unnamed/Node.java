/*
 * A layout's alignment-line owner (SwitchedFunction kind 3): its placement order
 * (Integer.MAX_VALUE while unplaced), the alignment lines it measured, and the coordinator that
 * measured them; refresh recomputes lines marked dirty.
 */
package unnamed;

public interface Node {
    /** Alignment lines by Key with their positions; dirty until refreshed. */
    final class Lines {
        public boolean dirty;
        public final java.util.Map values = new java.util.HashMap();
    }

    int order();

    Lines lines();

    void refresh();

    NodeCoordinator owner();
}
