/*
 * Receiver of the small deferred events (ApplyOp, IntBinder, IntPairConsumer): a kind with two
 * operands, one int, one long, or two ints.
 */
package unnamed;

public interface Writer {
    void write(byte kind, Object first, Object second);

    void writeInt(int value);

    void writeLong(long value);

    void write(int value, int other);
}
