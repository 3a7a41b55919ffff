/*
 * The coroutine scope a launched block receives as its first argument (SuspendContinuation2 and
 * the player's suspend blocks cast it to this name): kotlinx's CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface PlayerScope extends CoroutineScope {
}
