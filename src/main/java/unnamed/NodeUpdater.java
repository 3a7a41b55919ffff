/*
 * Traversal callback whose kind sets the direction of a value copy. Kind 0 copies source's
 * currentValue into each visited node's appliedValue, invalidates only the nodes whose value
 * changed, and skips their subtrees. Any other kind copies the visited node's currentValue into
 * source's appliedValue and returns false.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater implements Function1 {
    public final byte kind;
    public final KeyedValueNode source;

    public NodeUpdater(KeyedValueNode source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        KeyedValueNode source = this.source;
        switch (kind) {
            case 0:
                TraversableNode visited = (TraversableNode) obj;
                KeyedValueNode target = (KeyedValueNode) visited;
                NodeValue current = source.currentValue;
                if (!Intrinsics.areEqual(target.appliedValue, current)) {
                    target.appliedValue = current;
                    target.invalidate();
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                TraversableNode other = (TraversableNode) obj;
                source.appliedValue = ((KeyedValueNode) other).currentValue;
                return Boolean.FALSE;
        }
    }

    // The layouts' node update: sets a property of the current node when inserting or when the
    // value differs from the one remembered at this place.
    public static void set(Function2 setter, UiComposer composer, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // Follows a layout node's key hash update (set with SET_COMPOSITE_KEY_HASH): compose-ui 1.9's
    // node update has no step after it, so there is nothing left to do.
    public static void updateKeyHash(UiComposer composer) {
    }

    // The same step under the name PlayerControls calls it by.
    public static void flush(UiComposer composer) {
        updateKeyHash(composer);
    }

    // The same step under the name ContentLambda calls it by.
    public static void setCompositeKey(UiComposer composer) {
        updateKeyHash(composer);
    }
}
