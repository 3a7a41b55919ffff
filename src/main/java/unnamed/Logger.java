/*
 * The failure of a when that matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    private Logger() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
