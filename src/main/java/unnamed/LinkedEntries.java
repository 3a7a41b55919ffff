/*
 * A collection kept in a linked EntryTable; linkedValues walks its values in link order.
 */
package unnamed;

public class LinkedEntries {
    public final EntryTable table;

    public LinkedEntries(EntryTable table) {
        this.table = table;
    }
}
