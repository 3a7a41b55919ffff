/*
 * composable(graph, pattern, arguments, content, defaults) registers one destination of the app's
 * navigation graph (Navigation's NavGraphBuilder.composable). Bit 1 of defaults set means no
 * argument list was given.
 * The guide feed (PlaybackState.kt) makes its state cells here too: create is a StateCell (a
 * MutableStateFlow), launch is kotlinx's launch with the decompiled defaults mask (ContextRunner's)
 * and withContext kotlinx's withContext, each of a suspend block (a Function2 of scope and
 * continuation).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

class StateFactory {
    companion object {
        @JvmStatic
        fun composable(graph: RouteGraphBuilder, pattern: String, arguments: List<*>?, content: ComposableBlock, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            graph.destinations.add(RouteGraphBuilder.Destination(pattern, if (defaults and 2 != 0) null else arguments as List<NamedArgument>?, content))
        }

        @JvmStatic
        fun create(initial: Any?): StateCell = StateCell(initial)

        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
            ContextRunner.launch(scope, context, start, block as Function2<*, *, *>, defaults)

        @Suppress("UNCHECKED_CAST")
        suspend fun withContext(context: CoroutineContext, block: Any): Any? =
            kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }
}
