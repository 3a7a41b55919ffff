/*
 * Names the decompiled suspend blocks use for Kotlin's coroutine helpers: throwOnFailure rethrows
 * the exception of a failed result handed to a resumed block.
 */
package unnamed;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
