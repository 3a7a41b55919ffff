/*
 * A set of layout nodes kept in depth order (compose's DepthSortedSet over the renderer
 * stand-in's nodes).
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet {
    private final TreeSet<TreeNode> set;

    public DepthSortedSet(Comparator<TreeNode> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public void add(TreeNode node) {
        set.add(node);
    }

    public boolean remove(TreeNode node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
