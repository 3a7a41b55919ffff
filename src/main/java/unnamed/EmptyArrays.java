/*
 * The empty array of continuations a released slot returns when nobody waits on it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyArrays {
    public static final Continuation[] EMPTY = new Continuation[0];

    private EmptyArrays() {
    }
}
