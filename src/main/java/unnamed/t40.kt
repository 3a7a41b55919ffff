/*
 * A view model's coroutine scope under an obfuscated name (lifecycle's CloseableCoroutineScope):
 * the view model closes it when cleared, which cancels what it runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class t40(context: CoroutineContext) : CoroutineScope, AutoCloseable {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}
