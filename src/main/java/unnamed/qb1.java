/*
 * A two-argument block (a composable content lambda or a suspend block with its continuation),
 * under the first commit's name: g(a, b) is the call, and invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface qb1 extends Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
