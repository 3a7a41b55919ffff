/*
 * One row of SQLite's PRAGMA foreign_key_list: the constraint id, the column's position in it
 * and the from and to column names. Rows sort by id, then position.
 */
package unnamed;

public final class ForeignKeyRow implements Comparable<ForeignKeyRow> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyRow(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyRow other) {
        int byId = Integer.compare(id, other.id);
        return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
    }
}
