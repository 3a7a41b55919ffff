/*
 * The player screen's effect on the view it is shown in (kind 22): keeps the screen on while
 * the player is in the composition and lets it sleep again when the player leaves.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

public final class HostViewEffect implements cb1 {
    private final View view;

    public HostViewEffect(View view, byte kind) {
        this.view = view;
    }

    @Override
    public Object a(Object scope) {
        view.setKeepScreenOn(true);
        return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
    }
}
