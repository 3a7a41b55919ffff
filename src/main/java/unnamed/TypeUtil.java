/*
 * Null-safe equality of two values (kotlin's Intrinsics.areEqual), and the error for a lateinit
 * property read before it was set; describe is a value's text, "null" for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeUtil {
    private TypeUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }
}
