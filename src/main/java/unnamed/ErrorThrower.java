/*
 * Kotlin's error for a when without a matching branch (an exhaustive when met a value it does not
 * know), under the name DispatchLambda calls it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void throwUnexpected(Object value) {
        throw new NoWhenBranchMatchedException();
    }
}
