/*
 * A composable block of three arguments under an obfuscated name (Kotlin's Function3: a scope,
 * the composer and the changed flags), as a labelled text's content (wp) is.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface mb1 extends Function3 {
}
