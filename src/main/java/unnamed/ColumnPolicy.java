/*
 * Renderer stand-in (a renderer is not rebuilt): a column's measure policy: its arrangement and horizontal alignment.
 */
package unnamed;

public final class ColumnPolicy extends NodePolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super("Column", arrangement, alignment);
    }
}
