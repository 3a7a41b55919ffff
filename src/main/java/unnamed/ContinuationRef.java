/*
 * The continuation a suspending node call receives (Kotlin's Continuation).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationRef extends Continuation<Object> {
}
