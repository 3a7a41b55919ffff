/*
 * rememberScrollState: a ScrollState at 0 kept at the caller's place in the composition.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

public final class ScrollStates {
    private ScrollStates() {
    }

    public static ScrollState rememberScrollState(UiComposer composer) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = new ScrollState(0);
            composer.updateRememberedValue(cached);
        }
        return (ScrollState) cached;
    }
}
