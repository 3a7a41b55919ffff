/*
 * The handle that links a child job to its parent job (kotlinx's ChildHandleNode): l gives the
 * parent, so a job can walk its chain of parents through their handles.
 */
package unnamed;

public class LinkedNode implements ObjectNode {
    public final SentinelNode parent;

    public LinkedNode(SentinelNode parent) {
        this.parent = parent;
    }

    public final SentinelNode l() {
        return this.parent;
    }
}
