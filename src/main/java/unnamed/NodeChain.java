/*
 * A layout node's modifier chain (compose-ui's NodeChain): its first and last nodes.
 */
package unnamed;

public final class NodeChain {
    public Object head;
    public Object tail;
}
