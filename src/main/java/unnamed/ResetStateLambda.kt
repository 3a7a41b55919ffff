/*
 * Suspending block that, when the delegated state holds a value, waits for one frame, releases the
 * listener resource and then clears the state to null.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * Toute erreur de libération de la ressource est avalée ; la valeur est
 * remise à null même si la libération lève une exception.
 */
internal class ResetStateLambda(
    private val `$resource$delegate`: MutableStateValue<Long?>,
    private val `$listener`: ReleasableResource,
    private val `$caseIndex`: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // With the state already null nothing is released, so a call made after the reset returns
        // here without releasing again.
        if (`$resource$delegate`.getValue() as Long? == null) {
            return
        }
        if (`$caseIndex`.toInt() == 0) {
            withFrameNanos { }
        } else {
            withFrameNanos { }
        }
        try {
            ReleasableResource.release(`$listener`)
        } catch (e: Throwable) {
        }
        `$resource$delegate`.setValue(null)
    }
}
