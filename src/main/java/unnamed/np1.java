/*
 * Kotlin's exhaustive-when helper under its obfuscated name: S is called with a value no branch
 * matched and throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class np1 {
    private np1() {
    }

    public static void S(Object value) {
        throw new NoWhenBranchMatchedException();
    }
}
