/*
 * Renderer stand-in (a renderer is not rebuilt): the measure policy a node keeps. Nothing is
 * measured; the policy records which layout the node is (a box, a row, a column, a text, a
 * button), how it spaces its children (arrangement) and where it aligns them.
 */
package unnamed;

public class NodePolicy implements LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public NodePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
