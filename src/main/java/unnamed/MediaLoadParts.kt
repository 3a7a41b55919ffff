/*
 * The names MediaLoadCoroutine's blocks take their captured values under. Kind 0 (a load launched
 * for a node: a state effect, then the task that delivers the load callback) keeps a LoadSession,
 * a LoadRequest and a LoadCallback; kind 1 (a stream fetch) a StreamSource and a FetchTarget; no
 * first-commit file builds kinds 0 or 1, and their values are only passed on, so these names have
 * no members of their own. CoroutineStartMode.UNDISPATCHED is kotlinx's start mode of that name;
 * LangUtils.closeFinally closes a resource after a failure, keeping the failure (kotlin's use).
 */
package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineStart

interface LoadSession

interface LoadRequest

interface LoadCallback

interface FetchTarget

object CoroutineStartMode {
    @JvmField val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}

object LangUtils {
    @JvmStatic
    fun closeFinally(resource: Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
