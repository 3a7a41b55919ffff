/*
 * A coroutine context under an obfuscated name (Kotlin's CoroutineContext): o gives the element
 * of a key (get), j the context with another added (plus). of() gives any context as a be0.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface be0 : CoroutineContext {
    fun o(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

    fun j(other: CoroutineContext): be0 = of(plus(other))

    private class Wrapped(val inner: CoroutineContext) : be0, CoroutineContext by inner

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): be0 = context as? be0 ?: Wrapped(context)
    }
}
