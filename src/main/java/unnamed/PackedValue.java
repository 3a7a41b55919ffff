/*
 * A long handed to a TaskRunner's run in a box of its own (DelayedActionCoroutine's kind 3 packs
 * its milliseconds in one).
 */
package unnamed;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
