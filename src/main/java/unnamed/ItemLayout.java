/*
 * Immutable record of an item's index, offset, visibility, count and total. The flags value is
 * narrowed to a short, so only its low 16 bits are kept.
 */
package unnamed;

public final class ItemLayout {
    public final int index;
    public final int offset;
    public final short flags;
    public final boolean visible;
    public final int count;
    public final int total;

    public ItemLayout(int index, long position, int offset, int flags, boolean visible, int count, int total) {
        this.index = index;
        this.offset = offset;
        this.flags = (short) flags;
        this.visible = visible;
        this.count = count;
        this.total = total;
    }
}
