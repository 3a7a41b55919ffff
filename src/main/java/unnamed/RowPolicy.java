/*
 * Renderer stand-in (a renderer is not rebuilt): a row's measure policy: its arrangement and vertical alignment.
 */
package unnamed;

public final class RowPolicy extends NodePolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment);
    }
}
