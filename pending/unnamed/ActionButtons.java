/*
 * Emits the content of a button row: a first button that is either continue or refresh depending
 * on isContinueMode, followed by playlists and settings. Only the first button receives the
 * caller's FocusHandle chained onto its modifier. All labels come from string resources read
 * through the composer.
 */
package unnamed;

import biz.smartview.tv.R;

public final class ActionButtons implements TriFunction {
    public final boolean isContinueMode;
    public final FocusHandle modifier;
    public final ComposeLambda onContinue;
    public final boolean isRefreshing;
    public final ComposeLambda onRefresh;
    public final ComposeLambda onPlaylists;
    public final ComposeLambda onSettings;

    public ActionButtons(
            boolean isContinueMode, FocusHandle modifier, ComposeLambda onContinue, boolean isRefreshing, ComposeLambda onRefresh, ComposeLambda onPlaylists, ComposeLambda onSettings) {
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
        RowContext row = (RowContext) object;
        ComposeContext composer = (ComposeContext) object2;
        int n = (Integer) object3;
        // Called only to throw NullPointerException on a null row scope.
        row.getClass();
        // When shouldExecute returns false for the bits of the int argument, nothing is emitted
        // and skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (this.isContinueMode) {
                // The two branches open groups with different keys, so flipping isContinueMode
                // swaps one button for the other instead of reusing the old one's state.
                composer.startMovableGroup(-1297370559);
                ButtonFactory.create(3072, 16, this.onContinue, composer, PlayerUiHelpers.chainModifier(modifier, this.modifier), ResourceStrings.stringResource(R.string.action_continue, composer), true, false);
                composer.endGroup(false);
            } else {
                composer.startMovableGroup(-1297122125);
                // The label reads refreshing while isRefreshing is true, yet the button stays
                // wired to onRefresh.
                ButtonFactory.create(3072, 16, this.onRefresh, composer, PlayerUiHelpers.chainModifier(modifier, this.modifier), ResourceStrings.stringResource(this.isRefreshing ? R.string.action_refreshing : R.string.action_refresh, composer), true, false);
                composer.endGroup(false);
            }
            // Playlists and settings appear in both modes, with a null modifier and no focus
            // handle.
            ButtonFactory.create(0, 28, this.onPlaylists, composer, null, ResourceStrings.stringResource(R.string.action_playlists, composer), false, false);
            ButtonFactory.create(0, 28, this.onSettings, composer, null, ResourceStrings.stringResource(R.string.action_settings, composer), false, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
