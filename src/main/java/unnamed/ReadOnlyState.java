/*
 * A state value that its holder exposes for reading only (compose-runtime's State).
 */
package unnamed;

public interface ReadOnlyState<T> extends StateValue<T> {
}
