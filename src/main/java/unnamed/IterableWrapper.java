/*
 * ItemSequence that returns the same captured Iterator on every call, whatever kind is. A second
 * traversal therefore continues where the first stopped instead of restarting.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Sequence that hands out the captured iterator.
 */
public final class IterableWrapper implements Sequence {
    public final byte kind;
    public final Iterator source;

    public IterableWrapper(Iterator source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte k = kind;
        switch (k) {
            default: {
                return source;
            }
        }
    }
}
