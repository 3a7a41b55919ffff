/*
 * A composable lambda of four arguments (the decompiled name of Kotlin's Function4: content
 * lambdas receiving a scope, an entry, the composer and the changed flags).
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
}
