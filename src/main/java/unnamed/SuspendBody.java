/*
 * A suspend body taking one argument and the continuation (a Function2, as Kotlin compiles a
 * suspend lambda); SuspendStateMachine is its frame and re-invokes it with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBody extends Function2 {
}
