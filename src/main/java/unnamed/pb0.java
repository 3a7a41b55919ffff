/*
 * An exhaustive when that met a case it does not know under an obfuscated name: c fails
 * (Kotlin's NoWhenBranchMatchedException).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class pb0 {
    private pb0() {
    }

    public static void c() {
        throw new NoWhenBranchMatchedException();
    }
}
