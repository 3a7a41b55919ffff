/*
 * Static helpers the decompiled Java blocks call on CommonUtils (the Kotlin file CommonUtils.kt
 * compiles to CommonUtilsKt): throwOnFailure rethrows the failure a resumed block was given.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void throwOnFailure(Object outcome) {
        CoroutineUtils.throwOnFailure(outcome);
    }
}
