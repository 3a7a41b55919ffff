/*
 * Renderer stand-in (a renderer is not rebuilt): the applier the composition runs its node changes
 * through. It inserts, removes and moves TreeNodes under the current node, top down.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

public final class TreeApplier extends AbstractApplier<TreeNode> {
    public TreeApplier(TreeNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, TreeNode instance) {
        instance.parent = getCurrent();
        getCurrent().children.add(index, instance);
    }

    @Override
    public void insertBottomUp(int index, TreeNode instance) {
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().children.subList(index, index + count).clear();
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
