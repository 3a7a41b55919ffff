/*
 * Renderer stand-in (a renderer is not rebuilt): the focus manager of a node tree. It moves the
 * root's focused node to the next or previous focusable node in tree order, the order the arrow
 * keys follow in ScreenRenderer (a node with a focusable or click element); past either end it
 * wraps to the other end when asked to, and otherwise stays.
 */
package unnamed;

import java.util.List;

public final class FocusManagerImpl implements FocusManager {
    public final TreeNode root;

    public FocusManagerImpl(TreeNode root) {
        this.root = root;
    }

    @Override
    public boolean moveFocus(int direction, boolean wrapAround) {
        List<TreeNode> targets = ScreenRenderer.focusables(root);
        if (targets.isEmpty() || (direction != 1 && direction != 2)) {
            return false;
        }
        int at = targets.indexOf(root.focused);
        int next = at < 0 ? 0 : at + (direction == 1 ? 1 : -1);
        if (next < 0 || next >= targets.size()) {
            if (!wrapAround) {
                return false;
            }
            next = next < 0 ? targets.size() - 1 : 0;
        }
        ScreenRenderer.focus(root, targets.get(next));
        return true;
    }
}
