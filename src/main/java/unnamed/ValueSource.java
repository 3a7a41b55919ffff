/*
 * Something that has a value (ValueHolder exposes it through getValue).
 */
package unnamed;

public interface ValueSource {
}
