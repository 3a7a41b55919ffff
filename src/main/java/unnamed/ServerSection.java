/*
 * The settings' server section: the app server's address override (empty when the default is
 * used) in a text field, and a save button. Saving hands the address to the view model, which
 * stores it through ServerUrlProvider (https with a host only; empty goes back to the default);
 * the section then says whether it was saved or refused.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;

public final class ServerSection {
    private ServerSection() {
    }

    public static final void content(LibraryViewModel vm, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-407183651);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String stored = RuntimeHelpers.observeFlow(vm.getServerUrl(), composer, 0).getValue();
            Boolean accepted = RuntimeHelpers.observeFlow(vm.getServerUrlAccepted(), composer, 0).getValue();
            // The field starts again from the stored address each time that one changes.
            boolean storedChanged = composer.changed(stored);
            Object cached = composer.rememberedValue();
            if (storedChanged || cached == ComposerEmpty.INSTANCE) {
                cached = SnapshotStateKt.mutableStateOf(stored, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState<String> field = (MutableState<String>) cached;
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            TextFieldKt.TextField(StringResources.stringResource(R.string.server_url_label, composer), field.getValue(), typed -> {
                field.setValue((String) typed);
                return Unit.INSTANCE;
            }, null, null, composer, 0, 24);
            if (accepted != null) {
                composer.startReplaceGroup(-407183652);
                TextComposables.Text(StringResources.stringResource(accepted ? R.string.server_url_saved : R.string.server_url_refused, composer),
                        null, accepted ? AppColors.CAPTION : AppColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, null,
                        composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-407183653);
                composer.endGroup(false);
            }
            ActionButtonKt.ActionButton(0, 28, () -> {
                vm.saveServerUrl(field.getValue());
                return Unit.INSTANCE;
            }, composer, null, StringResources.stringResource(R.string.action_save, composer), false, false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                content(vm, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
