/*
 * ContentLambda case 4's pieces: a progress bar's value (ProgressState, the one shown) and where a
 * new value goes (ProgressTarget, e.g. the player's position); ProgressUpdateTask, launched in the
 * player's scope when the bar is moved, shows the new value and then hands it to the target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressState {
    @JvmField var value = 0f
}

interface ProgressTarget {
    suspend fun moveTo(value: Float)
}

class ProgressUpdateTask(
    private val value: Float,
    private val target: ProgressTarget,
    private val progress: ProgressState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.value = value
        target.moveTo(value)
    }
}
