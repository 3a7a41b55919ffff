/*
 * Kotlin's KFunction under the name ViewModelContentLambda casts a function reference to.
 */
package unnamed;

import kotlin.reflect.KFunction;

public interface CallableFunction extends KFunction {
}
