/*
 * Throws the NoSuchElementException that iterators raise when they have no next element.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementHelper {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    // A required element is missing from a configuration: the message is the parts joined.
    public static void reportMissing(String... parts) {
        throw new IllegalArgumentException(String.join("", parts));
    }
}
