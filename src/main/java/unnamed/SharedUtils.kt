/*
 * Helpers the decompiled suspend blocks call under the name SharedUtils: launch is kotlinx's
 * launch with the decompiled defaults mask (ContextRunner.launch), normalize the searchable form
 * of a search text (NameKeys.normalize; null stays empty).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object SharedUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: BinaryOperation, defaults: Int): Job =
        ContextRunner.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun normalize(query: String?): String = NameKeys.normalize(query ?: "")
}
