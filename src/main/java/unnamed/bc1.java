/*
 * Kotlin's KFunction under its obfuscated name: the type a function reference (`receiver::name`)
 * is seen as before it is cast to the function type its caller takes.
 */
package unnamed;

import kotlin.reflect.KFunction;

public interface bc1 extends KFunction {
}
