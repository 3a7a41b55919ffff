/*
 * Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual) under the bare name that
 * files without its import use (also under its obfuscated name h), and the lateinit failure Y.
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** areEqual under its obfuscated name. */
    public static boolean h(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set (throwUninitializedPropertyAccessException). */
    public static void Y(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
