/*
 * A continuation under an obfuscated name (Kotlin's Continuation): e is its context, as a be0.
 */
package unnamed

import kotlin.coroutines.Continuation

interface bd0 : Continuation<Any?> {
    fun e(): be0 = be0.of(context)
}
