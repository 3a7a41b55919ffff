/*
 * Holds two ints, and accept casts its argument to Writer and calls write(value, consumer), the
 * same order the constructor takes them.
 */
package unnamed;

import java.util.function.Consumer;

public final class IntPairConsumer implements Consumer {
    public final int consumer;
    public final int value;

    public IntPairConsumer(int value, int consumer) {
        this.value = value;
        this.consumer = consumer;
    }

    @Override // Consumer
    public final void accept(Object pointer) {
        int consumer = this.consumer;
        ((Writer) pointer).write(this.value, consumer);
    }
}
