/*
 * Compose runtime and stdlib helpers under their obfuscated name: G is mutableStateOf (structural
 * equality), X is Result.throwOnFailure (rethrows the failure a resumed coroutine was given), V is
 * stringResource.
 */
package unnamed;

import kotlin.ResultKt;

public final class or3 {
    private or3() {
    }

    public static cx2 G(Object value) {
        return new cx2(value);
    }

    public static String V(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
