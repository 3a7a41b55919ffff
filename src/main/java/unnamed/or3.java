/*
 * Compose runtime and stdlib helpers under their obfuscated name: G is mutableStateOf (structural
 * equality), X is Result.throwOnFailure (rethrows the failure a resumed coroutine was given).
 */
package unnamed;

import kotlin.ResultKt;

public final class or3 {
    private or3() {
    }

    public static cx2 G(Object value) {
        return new cx2(value);
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
