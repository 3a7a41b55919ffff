/*
 * Renderer stand-in (a renderer is not rebuilt): makes the TreeNode a layout emits (also met as
 * UiNodeConstructors.CONSTRUCTOR and DampingRatios.NODE_CONSTRUCTOR), and opens such a node the
 * way the decompiled layouts do: created while inserting, reused otherwise, then given its
 * policy, locals, key hash and materialized modifier. The caller emits the children and closes
 * the node with endNode().
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<TreeNode> {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    @Override
    public TreeNode invoke() {
        return new TreeNode();
    }

    public static void open(UiComposer composer, Object policy, Modifier modifier) {
        int keyHash = composer.getCompoundKeyHash();
        Object locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
        NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
    }
}
