/*
 * Loads a value from a key (SwitchedFunction kind 6 passes a Measured's value).
 */
package unnamed;

public interface Loader {
    Object load(Object key);
}
