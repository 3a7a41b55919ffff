/*
 * A mutable set under an obfuscated name (AndroidX's MutableScatterSet): a adds an element, l
 * removes one and tells whether it was there.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class fm2 {
    final Set<Object> elements = new HashSet<>();

    public boolean a(Object element) {
        return elements.add(element);
    }

    public boolean l(Object element) {
        return elements.remove(element);
    }
}
