/*
 * Names the decompiled suspend blocks use for Kotlin's coroutine helpers: throwOnFailure rethrows
 * the exception of a failed result handed to a resumed block; checkResult is the same check. failure
 * makes the raw failure object a failed result is carried as; plusElements is a set plus.
 */
package unnamed;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Kotlin's coerceIn for comparable values: value kept between min and max. */
    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // The message of a failure (null when it has none), kept as a fetch error's detail.
    public static String messageOf(Throwable exception) {
        return exception.getMessage();
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Kotlin's set plus: the first set's elements, then the others' (PageWindowLoader's kept keys). */
    public static <T> java.util.Set<T> plusElements(java.util.Set first, Iterable others) {
        return kotlin.collections.SetsKt.plus((java.util.Set<T>) first, (Iterable<T>) others);
    }
}
