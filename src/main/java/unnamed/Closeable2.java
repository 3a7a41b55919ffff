/*
 * A marker DualIterator carries beside Iterator; it adds no members.
 */
package unnamed;

public interface Closeable2 {
}
