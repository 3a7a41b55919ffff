/*
 * A task waiting for a TaskHost (FileLoadCoroutine.process): the deferred its caller awaits and
 * the caller's context it runs in. A PendingTaskBlock runs it as the host's runTask with its
 * input (null when there is none); its last argument is the compiled lambda's completion, always
 * null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

interface PendingTask {
    val deferred: CompletableDeferred<Any?>
    val context: CoroutineContext
}

class PendingTaskBlock(
    private val host: TaskHost,
    private val task: PendingTask,
    private val input: TaskInput?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = host.runTask(task, input)
}
