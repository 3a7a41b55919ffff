/*
 * A node's semantics properties under an obfuscated name (the map behind compose-ui's
 * SemanticsConfiguration): g gives the value of a key (null when absent).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class em2 {
    public final Map<Object, Object> values = new HashMap<>();

    public Object g(Object key) {
        return values.get(key);
    }
}
