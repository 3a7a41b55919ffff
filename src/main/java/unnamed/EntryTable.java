/*
 * A table of entries linked in order (the arrays of an ordered hash set): values by index, and for
 * each index a link whose bits 31 to 61 hold the index of the following entry, Int.MAX_VALUE
 * ending the chain; head is the first index (Int.MAX_VALUE when the table is empty).
 */
package unnamed;

public final class EntryTable {
    public final Object[] values;
    public final long[] links;
    public final int head;

    public EntryTable(Object[] values, long[] links, int head) {
        this.values = values;
        this.links = links;
        this.head = head;
    }
}
