/*
 * A state the player's composables both read and write (compose's MutableState; or3.G's cx2 is
 * one).
 */
package unnamed;

public interface MutableValue extends km2 {
}
