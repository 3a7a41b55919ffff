/*
 * Visits a node's children through their sibling links, as long as the visitor says to continue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TraversalUtil {
    private TraversalUtil() {
    }

    public static void visitChildren(TraversalNode node, Function1 visitor) {
        TraversalNode child = node.child;
        while (child != null) {
            TraversalNode next = child.sibling;
            if (visitor.invoke(child) == TraversalAction.CancelTraversal) {
                return;
            }
            child = next;
        }
    }
}
