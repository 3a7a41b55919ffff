/*
 * Throws the NoSuchElementException that iterators raise when they have no next element.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementHelper {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
