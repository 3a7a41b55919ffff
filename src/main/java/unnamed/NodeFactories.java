/*
 * Renderer stand-in (a renderer is not rebuilt): the constructor of a layout node.
 */
package unnamed;

public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = NodeFactory.CONSTRUCTOR;

    private NodeFactories() {
    }
}
