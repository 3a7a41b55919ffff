/*
 * Content of the routes no_network (kind 0) and update_required (kind 1), built by AppNavGraph
 * with onExit, the root view model (kind 0) or the updater (kind 1), and the root screen state.
 * No network: the message and a retry that asks the server for the licence again (refreshing
 * while it does). Update required: the version to install and one button that downloads it
 * (UpdateDownloadTask), shows the progress, says why a download failed and retries it, and once
 * the package is there hands it to the installer again. Back leaves the app through onExit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class StatusScreen implements Function4 {
    public final Function0 onExit;
    public final Object owner;
    public final State<?> screenState;
    public final byte kind;

    public StatusScreen(Function0 onExit, Session session, State<?> screenState, byte kind) {
        this(onExit, (Object) session, screenState, kind);
    }

    public StatusScreen(Function0 onExit, AppPreferences updater, State<?> screenState, byte kind) {
        this(onExit, (Object) updater, screenState, kind);
    }

    private StatusScreen(Function0 onExit, Object owner, State<?> screenState, byte kind) {
        this.onExit = onExit;
        this.owner = owner;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        BackHandlers.backHandler(true, onExit, composer, 0, 0);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, LayoutConstants.CENTER_HORIZONTALLY, composer, 0), Modifier.Companion);
        if (kind == 0) {
            composer.startReplaceGroup(-1088762365);
            RootViewModel viewModel = (RootViewModel) owner;
            boolean refreshing = (Boolean) RuntimeHelpers.observeFlow(viewModel.getSessionState(), composer, 0).getValue();
            text(StringResources.stringResource(R.string.no_network_message, composer), composer);
            Function0 retry = () -> {
                viewModel.refreshLicence();
                return Unit.INSTANCE;
            };
            ActionButtonKt.ActionButton(0, 16, retry, composer, PlayerUiHelpers.chainModifier(Modifier.Companion,
                    ActionButtonKt.rememberFocus(kind, composer, 0)),
                    StringResources.stringResource(refreshing ? R.string.action_refreshing : R.string.action_retry, composer), true, false);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-44974396);
            Object current = screenState.getValue();
            if (current instanceof UpdateRequiredState) {
                update(((UpdateRequiredState) current).config, composer);
            }
            composer.endGroup(false);
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    // The update: the download's state (null before the first attempt, the bytes so far, then its
    // result) and the attempt that LaunchedEffect runs, each remembered.
    private void update(AppConfig config, UiComposer composer) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cached);
        }
        MutableState<Object> state = (MutableState<Object>) cached;
        Object cachedAttempt = composer.rememberedValue();
        if (cachedAttempt == ComposerEmpty.INSTANCE) {
            cachedAttempt = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(cachedAttempt);
        }
        MutableIntState attempt = (MutableIntState) cachedAttempt;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Updater updater = (Updater) owner;
        int number = attempt.getIntValue();
        EffectsKt.LaunchedEffect(number, number == 0 ? (s, c) -> Unit.INSTANCE
                : new UpdateDownloadTask(updater, config, (MutableState) state, context), composer, 0);
        text(StringResources.stringResource(R.string.update_required_title, composer), composer);
        text(StringResources.formattedStringResource(R.string.update_required_message, new Object[] {config.latestVersion}, composer),
                composer);
        Object progress = state.getValue();
        int label;
        Function0 onClick = () -> {
            attempt.setIntValue(attempt.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        if (progress instanceof Long) {
            label = R.string.update_downloading;
            onClick = () -> Unit.INSTANCE;
        } else if (progress instanceof DownloadFailure) {
            label = R.string.action_retry;
        } else if (progress instanceof DownloadSuccess) {
            label = R.string.update_install;
            onClick = () -> {
                UpdateDownloadTaskKt.installUpdate(context, ((DownloadSuccess) progress).file);
                return Unit.INSTANCE;
            };
        } else {
            label = R.string.update_download;
        }
        // The failure line gets a group of its own, so that the button after it keeps its slots.
        if (progress instanceof DownloadFailure) {
            composer.startReplaceGroup(-1937502204);
            DownloadFailureReason reason = ((DownloadFailure) progress).reason;
            text(StringResources.stringResource(reason == DownloadFailureReason.NETWORK ? R.string.update_failed_network
                    : R.string.update_failed_storage, composer), composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1937398541);
            composer.endGroup(false);
        }
        String caption = progress instanceof Long
                ? StringResources.formattedStringResource(label, new Object[] {(Long) progress / 1024}, composer)
                : StringResources.stringResource(label, composer);
        ActionButtonKt.ActionButton(0, 16, onClick, composer, PlayerUiHelpers.chainModifier(Modifier.Companion,
                ActionButtonKt.rememberFocus(kind, composer, 0)), caption, true, false);
    }

    private static void text(String text, UiComposer composer) {
        TextComposables.Text(text, null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }
}
