/*
 * Array helpers under an obfuscated name: r0 is the array seen as a list (Kotlin's asList).
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class yk {
    private yk() {
    }

    public static List r0(Object[] items) {
        return ArraysKt.asList(items);
    }
}
