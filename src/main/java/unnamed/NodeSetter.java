/*
 * Renderer stand-in (a renderer is not rebuilt): sets one property of a TreeNode (also met as
 * NodeProperty); the composer applies it to the current node through NodeUpdater.set.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<TreeNode, Object, Unit> {
    private final byte property;

    NodeSetter(byte property) {
        this.property = property;
    }

    @Override
    public Unit invoke(TreeNode node, Object value) {
        switch (property) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.locals = (CompositionLocalMap) value;
                break;
            case 2:
                node.compositeKeyHash = (Integer) value;
                break;
            default:
                node.modifier = (Modifier) value;
                for (ModifierElement focus : node.elements("focusRequester")) {
                    ((FocusHandle) focus.value).node = node;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
