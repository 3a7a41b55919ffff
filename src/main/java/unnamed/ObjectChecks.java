/*
 * Null-safe equality (TypeUtil.areEqual) under the names DispatchFunction2 and OpenMovieKey call
 * it by.
 */
package unnamed;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean isEqual(Object a, Object b) {
        return TypeUtil.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return TypeUtil.areEqual(a, b);
    }
}
