/*
 * Compose runtime and stdlib helpers under the names PlayerControls calls: coerceIn, a state made
 * with mutableStateOf (or3.G) and rememberUpdatedState (a remembered state set to the latest value
 * at each composition).
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static cx2 mutableStateOf(Object value) {
        return or3.G(value);
    }

    public static MutableValue rememberUpdatedState(Object value, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = or3.G(value);
            composer.updateRememberedValue(remembered);
        }
        cx2 state = (cx2) remembered;
        state.setValue(value);
        return state;
    }
}
