/*
 * An item that goes back to its first state.
 */
package unnamed;

public interface Resettable {
    void reset();
}
