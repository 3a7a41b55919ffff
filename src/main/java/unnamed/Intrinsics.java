/*
 * Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual) under the bare name that
 * files without its import use.
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
