/*
 * Compose runtime and stdlib helpers under their obfuscated name: G is mutableStateOf (structural
 * equality), X is Result.throwOnFailure (rethrows the failure a resumed coroutine was given), V is
 * stringResource.
 * W: a formatted string resource; m: a value kept between min and max (coerceIn); L is
 * rememberUpdatedState.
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

    public static String W(int id, Object[] args, UiComposer composer) {
        return StringResources.formattedStringResource(id, args, composer);
    }

    public static float m(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // rememberUpdatedState: a state remembered here and set to the latest value at each composition.
    public static km2 L(Object value, UiComposer composer) {
        return ComposeHelpers.rememberUpdatedState(value, composer);
    }
}
