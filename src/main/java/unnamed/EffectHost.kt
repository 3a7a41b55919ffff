/*
 * ContentLambda's default case (an effect host): the host's two effects (EffectTask kinds 0 and 1,
 * its runEffect(0) and runEffect(1)) are launched under its effectKey, and its content is shown by
 * a ContentSlot under the same key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface EffectKey

abstract class EffectHost(@JvmField val effectKey: EffectKey) {
    abstract suspend fun runEffect(kind: Int)
}

fun interface ContentSlot {
    fun render(key: EffectKey, content: ComposableBlock, composer: UiComposer, changed: Int)
}

class EffectTask(private val host: EffectHost, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.runEffect(kind.toInt())
    }
}
