/*
 * Deferred write that stores a kind and two operands and forwards them to the non-null Writer
 * given to applyTo.
 */
package unnamed;

public final class ApplyOp implements IntAction {
    public final byte kind;
    public final Operand first;
    public final Operand second;

    public ApplyOp(int kind, Operand first, Operand second) {
        // Only the low eight bits of kind are kept, so 256 becomes 0.
        this.kind = (byte) kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void applyTo(Object obj) {
        Writer writer = (Writer) obj;
        writer.getClass();
        writer.write(kind, first, second);
    }
}
