/*
 * Names the decompiled suspend blocks give to Kotlin's coroutine machinery: the continuation a
 * block resumes (ContinuationSink), the scope a launched block gets (TaskScope), the marker a
 * suspended call returns (SuspendSignal), the check that rethrows a failed resume value
 * (ResultChecks) and the error of a block resumed before it was started (CoroutineChecks).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias ContinuationSink = Continuation<Any?>
typealias TaskScope = CoroutineScope

object SuspendSignal {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ResultChecks {
    /** Throws the exception a block was resumed with; a success passes. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** The same check on a result in its raw form (a value, or a failure, as Java frames pass it). */
    @JvmStatic
    @JvmName("throwOnFailureRaw")
    fun throwOnFailure(result: Any?) = CoroutineUtils.throwOnFailure(result)

    /** A result in its raw form: its value, or its failure as the raw failure object. */
    @JvmStatic
    fun raw(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { CoroutineUtils.failure(it) } ?: result.getOrNull()
}

object CoroutineChecks {
    @JvmStatic
    fun fail(message: String) = CoroutineErrors.illegalState(message)
}
