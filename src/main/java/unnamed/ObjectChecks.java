/*
 * Null-safe equality (TypeUtil.areEqual) under the name DispatchFunction2 calls it by.
 */
package unnamed;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean isEqual(Object a, Object b) {
        return TypeUtil.areEqual(a, b);
    }
}
