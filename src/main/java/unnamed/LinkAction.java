/*
 * The visit of a node chain's descendant search (compose's traverseDescendants block). Kind 1,
 * ChainNode.replaceChild's search: a visited node that is the cursor the adapter points at
 * (CollectionUtils.findCursorRecursive) is left in the holder and the search stops; any other
 * node lets it go on. The owner is the node the search starts from.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

public final class LinkAction implements Function1 {
    public final ObjectRef holder;
    public final ChainNode owner;
    public final TrackHelperAdapter adapter;
    public final byte kind;

    public LinkAction(ObjectRef holder, ChainNode owner, TrackHelperAdapter adapter, byte kind) {
        this.holder = holder;
        this.owner = owner;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (kind != 1) {
            throw new IllegalStateException("LinkAction kind " + kind);
        }
        if (EqualityHelper.areEqual(node, CollectionUtils.findCursorRecursive(adapter))) {
            holder.value = node;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
