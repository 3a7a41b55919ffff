/*
 * A layout node's chain of modifier nodes as PlaylistHelper.findRootParent walks it: the chain's
 * tail node, each node's link to its parent node, and the holder whose owner is the node that
 * owns the layout (a NodeOwner).
 */
package unnamed;

public class LayoutNode {
    public final Chain chain = new Chain();

    public static final class Chain {
        public Node tail;
    }

    public static class Node {
        public Link parent;
        public final Holder holder = new Holder();

        public Link parentLink() {
            return parent;
        }
    }

    public static final class Link {
        public Node target;
    }

    public static final class Holder {
        public Object owner;
    }
}
