/*
 * Renderer stand-in (a renderer is not rebuilt): a box's measure policy: where it aligns its
 * stacked children.
 */
package unnamed;

public final class BoxPolicy extends NodePolicy {
    public BoxPolicy(Object alignment) {
        super("Box", null, alignment);
    }
}
