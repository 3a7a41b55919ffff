/*
 * The latch a frame clock of kind 2 waits on before it hands a frame wait on (compose-runtime's
 * Latch, as PausableMonotonicFrameClock holds it): while isOpen is false, waiting coroutines
 * stay in awaiters, read and changed under lock. kind is the form of the merged class (4: latch).
 */
package unnamed;

import java.util.ArrayList;

public final class ElementState {
    public final int kind;
    public final Object lock = new Object();
    public boolean isOpen;
    public ArrayList<Object> awaiters = new ArrayList<>();

    public ElementState(int kind) {
        this.kind = kind;
    }
}
