/*
 * The layout node constructor under an obfuscated name: c0 makes the renderer stand-in's TreeNode
 * (NodeFactory.CONSTRUCTOR).
 */
package unnamed;

public final class u02 {
    public static final wx1 c0 = NodeFactory.CONSTRUCTOR::invoke;

    private u02() {
    }
}
