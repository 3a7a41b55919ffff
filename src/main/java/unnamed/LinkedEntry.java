/*
 * Read-only Map entry with a final key and value, plus mutable prev and next links and an accessed
 * flag for chaining entries in a doubly linked order.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LinkedEntry<Key, Value> implements Map.Entry, KMappedMarker {
    public final Key key;
    public final Value value;
    /**
     * Nothing in this class sets prev or next, so code that links entries must keep both
     * directions consistent.
     */
    public LinkedEntry prev;
    public LinkedEntry next;
    public boolean accessed;

    public LinkedEntry(Key key, Value value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        LinkedEntry other = object instanceof LinkedEntry ? (LinkedEntry) object : null;
        // Keys and values both compare with equals.
        if (other != null && this.key.equals(other.key) && java.util.Objects.equals(this.value, other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode() * 31;
        return this.value.hashCode() + result;
    }

    @Override
    public final Object setValue(Object object) {
        // Always throws, since value is final and the entry cannot be changed through the
        // Map.Entry view.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
