/*
 * Emits the content of a button row: a first button that is either continue or refresh depending
 * on isContinueMode, followed by playlists and settings. Only the first button receives the
 * caller's FocusHandle chained onto its modifier. All labels come from string resources read
 * through the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import biz.smartview.tv.R;

public final class ActionButtons implements Function3 {
    public final boolean isContinueMode;
    public final FocusHandle modifier;
    public final Function0 onContinue;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function0 onPlaylists;
    public final Function0 onSettings;

    public ActionButtons(
            boolean isContinueMode, FocusHandle modifier, Function0 onContinue, boolean isRefreshing, Function0 onRefresh, Function0 onPlaylists, Function0 onSettings) {
        this.isContinueMode = isContinueMode;
        this.modifier = modifier;
        this.onContinue = onContinue;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.onPlaylists = onPlaylists;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RowScope row = (RowScope) object;
        UiComposer composer = (UiComposer) object2;
        int n = (Integer) object3;
        // Called only to throw NullPointerException on a null row scope.
        row.getClass();
        // When shouldExecute returns false for the bits of the int argument, nothing is emitted
        // and skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            Modifier.Companion modifier = Modifier.Companion;
            if (this.isContinueMode) {
                // The two branches open groups with different keys, so flipping isContinueMode
                // swaps one button for the other instead of reusing the old one's state.
                composer.startReplaceGroup(-1297370559);
                ActionButtonKt.ActionButton(3072, 16, this.onContinue, composer, PlayerUiHelpers.chainModifier(modifier, this.modifier), StringResources.stringResource(R.string.action_continue, composer), true, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1297122125);
                // The label reads refreshing while isRefreshing is true, yet the button stays
                // wired to onRefresh.
                ActionButtonKt.ActionButton(3072, 16, this.onRefresh, composer, PlayerUiHelpers.chainModifier(modifier, this.modifier), StringResources.stringResource(this.isRefreshing ? R.string.action_refreshing : R.string.action_refresh, composer), true, false);
                composer.endGroup(false);
            }
            // Playlists and settings appear in both modes, with a null modifier and no focus
            // handle.
            ActionButtonKt.ActionButton(0, 28, this.onPlaylists, composer, null, StringResources.stringResource(R.string.action_playlists, composer), false, false);
            ActionButtonKt.ActionButton(0, 28, this.onSettings, composer, null, StringResources.stringResource(R.string.action_settings, composer), false, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
