/*
 * Renderer stand-in (a renderer is not rebuilt): the layout node as the PIN pad names it; only its
 * constructor, NODE_FACTORY, which makes the stand-in's TreeNode (NodeFactory).
 */
package unnamed;

public class LayoutNodeBase {
    public static final NodeFactory NODE_FACTORY = NodeFactory.CONSTRUCTOR;
}
