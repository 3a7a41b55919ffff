/*
 * A node of a traversable tree (SwitchedFunction kind 23): its element (attached or not), its
 * first child and next sibling; a visited node's links are dropped.
 */
package unnamed;

public final class TraversalNode {
    /** The element a node stands for. */
    public static final class Element {
        public boolean isAttached;
    }

    public final Element element;
    public TraversalNode child;
    public TraversalNode sibling;

    public TraversalNode(Element element) {
        this.element = element;
    }
}
