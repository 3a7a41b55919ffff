/*
 * The failure of a compiled when that matched no branch (kotlin's NoWhenBranchMatchedException).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch(Object value) {
        throw new NoWhenBranchMatchedException();
    }
}
