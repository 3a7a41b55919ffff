/*
 * Holds an int with a mode byte. As an action it writes the value to a Writer, and as a function
 * it ignores its input and returns the value.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

public final class IntBinder implements Consumer, Function {
    public final byte mode;
    public final int value;

    public IntBinder(int value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        byte mode = this.mode;
        int i = this.value;
        Writer writer = (Writer) obj;
        // Mode 0 writes the value as an int; any other mode widens it and writes a long.
        switch (mode) {
            case 0:
                writer.writeInt(i);
                return;
            default:
                writer.writeLong(i);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is only cast, so a non-Integer input throws ClassCastException, and the
        // result never depends on it.
        Integer num = (Integer) obj;
        return Integer.valueOf(this.value);
    }
}
