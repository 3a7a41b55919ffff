/*
 * A value kinds 6 and 7 of SwitchedFunction take: a key to load, or a string resource id to
 * format.
 */
package unnamed;

public final class Measured {
    public final Object value;

    public Measured(Object value) {
        this.value = value;
    }
}
