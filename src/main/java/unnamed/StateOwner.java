/*
 * Owner of a suspending execute(value) whose frame re-enters it with itself when resumed; a
 * SuspendStateMachine keeps one across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateOwner {
    Object execute(Object value, Continuation continuation);
}
