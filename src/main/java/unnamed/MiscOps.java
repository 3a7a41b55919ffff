/*
 * Kotlin's failure for a when over a closed set of cases that met a value outside it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MiscOps {
    private MiscOps() {
    }

    public static void failNoBranch(Object value) {
        throw new NoWhenBranchMatchedException(String.valueOf(value));
    }
}
