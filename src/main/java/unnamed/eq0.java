/*
 * A DisposableEffect kept in the composition (compose runtime's DisposableEffectImpl) under its
 * obfuscated name: remembered, it runs the effect's body and keeps what it gives; forgotten, it
 * disposes that.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

public final class eq0 implements RememberObserver {
    private final cb1 effect;
    private DisposableEffectResult result;

    public eq0(cb1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (DisposableEffectResult) effect.a(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (result != null) {
            result.dispose();
        }
        result = null;
    }

    @Override
    public void onAbandoned() {
    }
}
