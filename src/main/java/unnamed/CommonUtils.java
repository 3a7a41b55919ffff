/*
 * Static helpers the decompiled Java blocks call on CommonUtils (the Kotlin file CommonUtils.kt
 * compiles to CommonUtilsKt): throwOnFailure rethrows the failure a resumed block was given;
 * coerceIn clamps a value into a range; runFirst is the flow of what a block makes of a flow's
 * latest value (flatMapLatest).
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void throwOnFailure(Object outcome) {
        CoroutineUtils.throwOnFailure(outcome);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlinx.coroutines.flow.Flow runFirst(kotlinx.coroutines.flow.Flow source, kotlin.jvm.functions.Function2 transform) {
        return FlowOps.latest(source, transform);
    }
}
