/*
 * The element of a coroutine context that names the dispatcher of the transaction in progress
 * under an obfuscated name (Room's transaction dispatcher element): j the dispatcher; k its key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class jb4(@JvmField val j: de0?) : AbstractCoroutineContextElement(k) {
    companion object {
        @JvmField
        val k: CoroutineContext.Key<jb4> = object : CoroutineContext.Key<jb4> {}
    }
}
