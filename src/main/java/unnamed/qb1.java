/*
 * A two-argument block (a composable content lambda or a suspend block with its continuation),
 * under the first commit's name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface qb1 extends Function2 {
}
