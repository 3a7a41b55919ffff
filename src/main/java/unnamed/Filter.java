/*
 * A value a SwitchedFunction of kind 4 hands to a FilterTarget: the focus direction a focus move
 * asks a found target to take the focus in. FocusMove is the focus code's name for it.
 */
package unnamed;

public class Filter {
    public final byte value;

    public Filter(int value) {
        this.value = (byte) value;
    }
}
