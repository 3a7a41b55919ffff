/*
 * Composables of the licence (activation) screen. actionButtons lays out its button row:
 * continue or refresh first, carrying the screen's focus handle, then playlists and settings
 * (ActionButtons), in a row spaced by 16. noticeContent is the notice the activation route shows
 * for a licence that does not let the user in: a line saying the licence status (blocked,
 * expired, to be checked with the server, a trial's days left, active), then its buttons, with
 * continue first once the latest status lets the user in, refresh otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LicenceComponents {
    private LicenceComponents() {
    }

    public static final void actionButtons(boolean continueMode, boolean refreshing, FocusHandle focus, Function0 onContinue,
            Function0 onRefresh, Function0 onPlaylists, Function0 onSettings, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1569131532);
        int dirty = changed | (composer.changed(continueMode) ? 4 : 2) | (composer.changed(refreshing) ? 32 : 16)
                | (composer.changed(focus) ? 256 : 128) | (composer.changedInstance(onContinue) ? 2048 : 1024)
                | (composer.changedInstance(onRefresh) ? 16384 : 8192) | (composer.changedInstance(onPlaylists) ? 131072 : 65536)
                | (composer.changedInstance(onSettings) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ComposableBlock content = ComposableLambdas.rememberComposableLambda(-1297570240,
                    new ActionButtons(continueMode, focus, onContinue, refreshing, onRefresh, onPlaylists, onSettings), composer);
            RowPolicy row = RowLayout.measurePolicy(new SpacedBy(16.0F, new SpacingAlignment()), LayoutConstants.CENTER_VERTICALLY,
                    composer, 54);
            NodeFactory.open(composer, row, Modifier.Companion);
            content.invoke(RowScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                actionButtons(continueMode, refreshing, focus, onContinue, onRefresh, onPlaylists, onSettings, (UiComposer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void noticeContent(ActivationState problem, boolean refreshing, Function0 onContinue, Function0 onRefresh,
            Function0 onPlaylists, Function0 onSettings, UiComposer composer, int changed) {
        boolean continueMode = RootViewModel.letsIn(problem.status);
        FocusHandle focus = ActionButtonKt.rememberFocus(continueMode, composer, 0);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, LayoutConstants.CENTER_HORIZONTALLY, composer, 0), Modifier.Companion);
        TextComposables.Text(statusText(problem.status, composer), null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null,
                null, composer, 0, 0, 0);
        new CombinedStateEffect(continueMode, refreshing, focus, onContinue, onRefresh, onPlaylists, onSettings, 0).invoke(composer, 0);
        composer.endNode();
    }

    // The line that says what the licence status is.
    private static String statusText(LicenseStatus status, UiComposer composer) {
        if (status instanceof TrialStatus) {
            int days = ((TrialStatus) status).daysLeft;
            return StringResources.pluralStringResource(R.plurals.licence_status_trial, days, new Object[] {days}, composer);
        }
        int id = status instanceof BlockedStatus ? R.string.licence_status_blocked
                : status instanceof ExpiredStatus ? R.string.licence_status_expired
                : status instanceof ActiveStatus ? R.string.licence_status_active : R.string.licence_status_recheck;
        return StringResources.stringResource(id, composer);
    }
}
