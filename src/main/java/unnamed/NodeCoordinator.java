/*
 * A node coordinator as the alignment-line and bring-into-view code sees it: the coordinator that
 * wraps it (outer, null at the root) and the root position of one of its local points (packed
 * float x and y, as offsets are packed: x in the high 32 bits).
 */
package unnamed;

public abstract class NodeCoordinator {
    public NodeCoordinator outer;

    public abstract long resolveOffset(long localOffset);
}
