/*
 * Traversal callback whose kind sets the direction of a value copy. Kind 0 copies source's
 * currentValue into each visited node's appliedValue, invalidates only the nodes whose value
 * changed, and skips their subtrees. Any other kind copies the visited node's currentValue into
 * source's appliedValue and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeUpdater implements Function1 {
    public final byte kind;
    public final ValueNode source;

    public NodeUpdater(ValueNode source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ValueNode source = this.source;
        switch (kind) {
            case 0:
                TraversableNode visited = (TraversableNode) obj;
                ValueNode target = (ValueNode) visited;
                NodeValue current = source.currentValue;
                if (!TypeUtil.areEqual(target.appliedValue, current)) {
                    target.appliedValue = current;
                    target.invalidate();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                TraversableNode other = (TraversableNode) obj;
                source.appliedValue = ((ValueNode) other).currentValue;
                return Boolean.FALSE;
        }
    }
}
