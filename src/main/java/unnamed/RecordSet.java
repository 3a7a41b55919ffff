/*
 * A read-only collection of records: DualIterator's mode 1 iterates s.
 */
package unnamed;

import java.util.Collection;

public final class RecordSet {
    public final Collection<RecordItem> s;

    public RecordSet(Collection<RecordItem> s) {
        this.s = s;
    }
}
