/*
 * The empty coroutine context under an obfuscated name (Kotlin's EmptyCoroutineContext): j.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

object fw0 {
    @JvmField
    val j: be0 = be0.of(EmptyCoroutineContext)
}
