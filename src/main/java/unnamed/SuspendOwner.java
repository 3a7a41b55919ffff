/*
 * The owner of two suspending calls whose frames are in the first commit: run (frame
 * ContinuationState, six arguments) and execute (frame ResumableContinuation, four arguments).
 * A resumed frame re-enters its call with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object run(Object cache, Object request, Object pending, Object session, Object payload, Object callback, Continuation frame);

    Object execute(Object first, Object second, Object third, Object fourth, Continuation frame);
}
