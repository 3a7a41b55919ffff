/*
 * Throws kotlin's NoWhenBranchMatchedException for a when over an enum that met a value none of
 * its branches names.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
