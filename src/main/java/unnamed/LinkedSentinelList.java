/*
 * A head sentinel that checks once, at construction, whether its stored handle links through
 * LinkedNode parents all the way to a terminal node, and reports that result as isTerminal.
 */
package unnamed;

import sun.misc.Unsafe;

public class LinkedSentinelList extends SentinelNode {
    public final boolean linked;

    public LinkedSentinelList(SessionKey key) {
        super(true);
        this.V(key);
        Unsafe unsafe = UnsafeHolder.a;
        long offset = SentinelNode.j;
        // Reads the handle at offset SentinelNode.j with a volatile read; a null handle or one
        // that is not a LinkedNode makes the list unlinked from the start.
        Object handle = unsafe.getObjectVolatile(this, offset);
        LinkedNode node = handle instanceof LinkedNode ? (LinkedNode)handle : null;
        boolean linked;
        if (node != null) {
            linked = true;
            LinkedNode next;
            // walks up the chain until a terminal node; a missing link ends it
            for (SentinelNode parent = node.l(); !parent.isTerminal(); parent = next.l()) {
                Object parentHandle = UnsafeHolder.a.getObjectVolatile(parent, offset);
                if (parentHandle instanceof LinkedNode) {
                    next = (LinkedNode)parentHandle;
                } else {
                    next = null;
                }

                if (next == null) {
                    linked = false;
                    break;
                }
            }
        } else {
            linked = false;
        }

        // Fixed at construction; later changes to the chain do not change it.
        this.linked = linked;
    }

    @Override
    public final boolean isTerminal() {
        return this.linked;
    }

    @Override
    public final boolean isHead() {
        return true;
    }
}
