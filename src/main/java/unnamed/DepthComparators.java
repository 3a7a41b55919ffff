/*
 * Orders layout nodes of the renderer stand-in by depth in their tree, shallowest first (ties by
 * identity), as compose's DepthSortedSet orders the nodes waiting for a layout pass.
 */
package unnamed;

import java.util.Comparator;

public final class DepthComparators {
    private DepthComparators() {
    }

    public static int depth(TreeNode node) {
        int depth = 0;
        for (TreeNode parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }

    public static final Comparator<TreeNode> DEPTH = (a, b) -> {
        int byDepth = Integer.compare(depth(a), depth(b));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };
}
