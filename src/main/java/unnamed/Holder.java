/*
 * Holds a pending signal until it is completed (DispatchLambda kind 5 completes it with Unit and
 * clears it).
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class Holder {
    public CompletableDeferred<Object> signal;
}
