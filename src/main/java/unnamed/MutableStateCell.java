/*
 * A mutable state of a list screen (compose-runtime's MutableState): the id of the card last
 * opened, which gets the focus back when the screen is shown again.
 */
package unnamed;

public interface MutableStateCell<T> extends MutableStateValue<T> {
}
