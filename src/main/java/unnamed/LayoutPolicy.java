/*
 * Renderer stand-in (a renderer is not rebuilt): the measure policy a node keeps. Nothing is
 * measured; the policy records which layout the node is (a box, a row, a text, a button).
 */
package unnamed;

public class LayoutPolicy {
    public final String kind;

    public LayoutPolicy(String kind) {
        this.kind = kind;
    }
}
