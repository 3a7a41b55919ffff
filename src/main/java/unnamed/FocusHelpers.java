/*
 * Focus and button helpers under the names ContentLambda uses: rememberFocusRequester is a focus
 * requester made once for its place in the composition; actionButton is the app's button
 * (ActionButtonKt.ActionButton, same arguments); dialogShape the rounded shape of a dialog.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class FocusHelpers {
    public static final Shape dialogShape = CardShapes.MEDIUM;

    private FocusHelpers() {
    }

    // rememberFocusRequester(key, composer, defaults): the key is left out (defaults bit 1).
    public static FocusRequester rememberFocusRequester(Object key, UiComposer composer, int defaults) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = new FocusRequester();
            composer.updateRememberedValue(cached);
        }
        return (FocusRequester) cached;
    }

    public static void actionButton(int changed, int defaults, Function0 onClick, UiComposer composer, Modifier modifier, String label,
            boolean primary, boolean compact) {
        ActionButtonKt.ActionButton(changed, defaults, onClick, composer, modifier, label, primary, compact);
    }
}
