/*
 * The owner of a node chain: hands back the layout node it belongs to.
 */
package unnamed;

public interface NodeOwner {
    LayoutNode layoutNode();
}
