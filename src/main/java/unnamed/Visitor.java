/*
 * Gathers the alignment lines of a layout's children into the layout (SwitchedFunction kind 3):
 * root is the layout's own owner, merge adds a line's position seen from a coordinator, linesOf and
 * valueOf read the lines a coordinator provides itself.
 */
package unnamed;

import java.util.Map;

public abstract class Visitor {
    public final Node root;

    protected Visitor(Node root) {
        this.root = root;
    }

    public abstract void merge(Key line, int position, NodeCoordinator coordinator);

    public abstract Map linesOf(NodeCoordinator coordinator);

    public abstract int valueOf(NodeCoordinator coordinator, Key line);
}
