/*
 * Renderer stand-in (a renderer is not rebuilt): one node of the screen tree the composables emit
 * (also met as UiNode). It keeps what the composer sets on it (measure policy, modifier chain,
 * composition locals, key hash) and its children; nothing is measured or drawn. The modifier's
 * elements hold the text, colours, click, key and focus handlers a screen shows.
 */
package unnamed;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode implements TreeElement, ComposeNodeLifecycleCallback {
    // The factory layouts create a TreeNode with (NodeFactory.CONSTRUCTOR).
    public static final NodeFactory factory = NodeFactory.CONSTRUCTOR;
    // The same constructor as a FontSpec (kind 20), the name ContentLambda reads.
    public static final FontSpec nodeFactory = new FontSpec((byte) 20);
    // The node's companion as PlayerControls reads it before opening a node: the same factory.
    public static final NodeFactory COMPANION = NodeFactory.CONSTRUCTOR;

    public final List<TreeNode> children = new ArrayList<>();
    public TreeNode parent;
    // The node's modifier-node chain as compose-ui's focus code walks it; the stand-in keeps its
    // modifiers in `modifier` instead, so this stays null.
    public NodeChain chain;

    /** The parent node, null for the root. */
    public TreeNode parent() {
        return parent;
    }
    public Object measurePolicy;
    public Modifier modifier = Modifier.Companion;

    /** Replaces the node's modifier chain (DispatchLambda kind 3). */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    // On the root: the node that has the focus, and the back handlers in force, oldest first.
    public TreeNode focused;
    public final List<BackHandlers> backHandlers = new ArrayList<>();
    // True while the reusable content holding the node is deactivated (the runtime calls back).
    public boolean deactivated;

    @Override
    public void onDeactivate() {
        deactivated = true;
    }

    @Override
    public void onReuse() {
        deactivated = false;
    }

    @Override
    public void onRelease() {
    }

    // The modifier's elements of one kind, in chain order.
    public List<ModifierElement> elements(String kind) {
        List<ModifierElement> found = new ArrayList<>();
        modifier.foldIn(found, (list, element) -> {
            if (element instanceof ModifierElement && ((ModifierElement) element).kind.equals(kind)) {
                list.add((ModifierElement) element);
            }
            return list;
        });
        return found;
    }

    // The value of the first element of a kind, or null.
    public Object value(String kind) {
        List<ModifierElement> found = elements(kind);
        return found.isEmpty() ? null : found.get(0).value;
    }

    // This node and its descendants in tree order.
    public List<TreeNode> flatten(List<TreeNode> into) {
        into.add(this);
        for (TreeNode child : children) {
            child.flatten(into);
        }
        return into;
    }
}
