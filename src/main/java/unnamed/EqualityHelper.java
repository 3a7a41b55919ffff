/*
 * Null-safe equality (TypeUtil.areEqual) under the name ChainNode calls it by.
 */
package unnamed;

public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean areEqual(Object a, Object b) {
        return TypeUtil.areEqual(a, b);
    }
}
