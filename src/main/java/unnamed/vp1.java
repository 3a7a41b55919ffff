/*
 * Jobs under an obfuscated name: g is a new supervisor job (kotlinx-coroutines' SupervisorJob: a
 * child's failure does not cancel the others).
 * It is handed out as an i24 (the same job under its other obfuscated name).
 */
package unnamed;


import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class vp1 {
    private vp1() {
    }

    public static i24 g() {
        return i24.of(SupervisorKt.SupervisorJob(null));
    }
}
