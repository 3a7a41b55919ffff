/*
 * A map from int keys to values under an obfuscated name (AndroidX's SparseArrayCompat): k the
 * keys in ascending order, l their values (ComposeRenderUtils.LOCK marks a removed one), m how
 * many are in use, j whether removed ones wait to be compacted.
 */
package unnamed;

public final class mw3 {
    public boolean j;
    public int[] k;
    public Object[] l;
    public int m;

    public mw3(int capacity) {
        this.k = new int[capacity];
        this.l = new Object[capacity];
    }
}
