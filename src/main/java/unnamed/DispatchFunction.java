/*
 * Runs one of two apply routines on the stored modifier, passing the composer as a ComposerHandle
 * and spreadBits(1) as the bit mask, and always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final byte mode;
    public final Modifier scope;

    public DispatchFunction(Modifier scope, int argCount, byte mode) {
        this.mode = mode;
        this.scope = scope;
    }
    @Override
    public final Object invoke(Object composer, Object bit) {

        // Mode 0 uses ModifierLayout.apply, and every other mode value goes to SharedBase.apply.
        switch (mode) {
            case 0:
                ModifierLayout.apply(scope, (UiComposer) composer, PlaylistHelper.spreadBits(1));
                break;
            default: {
                SharedBase.apply(scope, (UiComposer) composer, PlaylistHelper.spreadBits(1));
            }
        }
        return Unit.INSTANCE;
    }
}
