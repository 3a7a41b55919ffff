/*
 * The key of a transaction's element in a coroutine context under an obfuscated name (Room's
 * TransactionElement.Key): l. A context holding it is inside a transaction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object vx {
    @JvmField
    val l: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
