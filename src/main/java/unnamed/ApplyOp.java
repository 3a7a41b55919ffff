/*
 * Deferred write that stores a kind and two operands and forwards them to the non-null Writer
 * given to applyTo.
 */
package unnamed;

import java.util.function.Consumer;

public final class ApplyOp implements Consumer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ApplyOp(int kind, Object first, Object second) {
        // Only the low eight bits of kind are kept, so 256 becomes 0.
        this.kind = (byte) kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        Writer writer = (Writer) obj;
        writer.getClass();
        writer.write(kind, first, second);
    }
}
