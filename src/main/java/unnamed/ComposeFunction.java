/*
 * A one-argument function under a bare name (Kotlin's Function1): a callback called with one value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComposeFunction extends Function1 {
}
