/*
 * A modifier element of the decompiled code: compose-ui's ModifierNodeElement, which makes the
 * element's node and brings it up to date. Elements name the two steps either create and update or
 * createNode and updateNode; each overrides one form and the other hands on to it.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class KeyedNode extends ModifierNodeElement<BaseView> {
    @Override
    public BaseView create() {
        return createNode();
    }

    public BaseView createNode() {
        return create();
    }

    @Override
    public void update(BaseView node) {
        updateNode(node);
    }

    public void updateNode(BaseView node) {
        update(node);
    }
}
