/*
 * Jobs under an obfuscated name: g is a new supervisor job (kotlinx-coroutines' SupervisorJob: a
 * child's failure does not cancel the others).
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class vp1 {
    private vp1() {
    }

    public static CompletableJob g() {
        return SupervisorKt.SupervisorJob(null);
    }
}
