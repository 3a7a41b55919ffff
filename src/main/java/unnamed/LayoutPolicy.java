/*
 * A layout node's measure policy, as the composables hand it to the node (compose's measure
 * policy). The renderer stand-in's policies (NodePolicy) are ones; nothing is measured here.
 */
package unnamed;

public interface LayoutPolicy {
}
