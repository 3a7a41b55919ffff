/*
 * The coroutine scope a launched block receives as its first argument (SuspendContinuation2 and
 * the player's suspend blocks cast it to this name): kotlinx's CoroutineScope. context() is its
 * coroutine context. A scope the libraries make is seen under this name through of(scope).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface PlayerScope extends CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }

    /** The scope itself when it is one, else a PlayerScope over its context. */
    public static PlayerScope of(CoroutineScope scope) {
        if (scope instanceof PlayerScope) {
            return (PlayerScope) scope;
        }
        CoroutineContext context = scope.getCoroutineContext();
        return () -> context;
    }
}
