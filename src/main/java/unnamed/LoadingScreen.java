/*
 * Content of the loading route (AppNavGraph builds it with kind 2): the splash shown while the
 * session, the update check and the licence are being resolved, a loading line; Back there
 * leaves the app through onExit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LoadingScreen implements Function4 {
    public final Function0 onExit;
    public final byte kind;

    public LoadingScreen(Function0 onExit, byte kind) {
        this.onExit = onExit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        BackHandlers.backHandler(true, onExit, composer, 0, 0);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, LayoutConstants.CENTER_HORIZONTALLY, composer, 0), Modifier.Companion);
        TextComposables.Text(StringResources.stringResource(R.string.loading_message, composer), null, AppColors.WHITE, 0L, null, null,
                0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
