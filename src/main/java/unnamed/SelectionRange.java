/*
 * The visible text a selection is computed over (a packed text range, like CursorRange).
 */
package unnamed;

public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }
}
