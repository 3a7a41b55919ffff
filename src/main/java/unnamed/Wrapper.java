/*
 * A Receiver wrapped for one sender (SwitchedFunction kind 12 makes it with kind 3).
 */
package unnamed;

public final class Wrapper {
    public final Receiver receiver;
    public final byte kind;

    public Wrapper(Receiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }
}
