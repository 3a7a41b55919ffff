/*
 * Continuation intrinsics under an obfuscated name: M gives the continuation intercepted by its
 * context's dispatcher (Kotlin's intercepted()).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class bs1 {
    private bs1() {
    }

    public static Continuation M(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
