/*
 * Character helpers: charEquals compares two characters, optionally ignoring case (kotlin's
 * Char.equals(other, ignoreCase)). Also the settings screen, renderForm (settings?section=...):
 * the section tabs, the route's section chosen and focused first, then the chosen section's
 * content and a close button. Below 600 dp wide the tabs run in a row above the content, wider
 * they stand in a column beside it. The playlists section lists the user's playlists (the selected
 * one marked), each opening its form through onEdit, then the add button (onAdd); the parental
 * section its PIN menu and, once unlocked, the selected playlist's groups to lock (ParentalSection);
 * the licence section its refresh and reset (ContentLambda case 13; the new device key shown); the
 * server section its address field (ServerSection). The two sources of the first commit's call
 * (screenFactory, navigationState) are read by no section written so far.
 * bind is the resume screen (continue watching, the resume route through ViewModelContentLambda
 * mode 0): its title, then its entries as CachedNameResolver lists them (newest first, live and
 * locked groups left out), each with how far it was watched, a click handing the entry to
 * onNavigate, a long press removing it (SeriesUpdateCoroutine variant 2); while they are read,
 * with no playlist, after a failure or with none, the message says so. Back calls onBack;
 * resolverSection is the same screen under the name ContentLambda case 9 calls. panel
 * (ContentLambda case 2) is a focusable box around its content, its focus and presses reported to
 * the interaction source.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import biz.smartview.tv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class CharUtils {
    // A column's top arrangement (compose foundation's Arrangement.Top), as ContentLambda's dialog uses it.
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();

    private CharUtils() {
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }

    public static final void renderForm(LibraryViewModel vm, Object screenFactory, Object navigationState, Section section,
            Function0 onAdd, Function1 onEdit, Function0 onClose, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1731026542);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(section) ? 2048 : 1024)
                | (composer.changedInstance(onAdd) ? 16384 : 8192) | (composer.changedInstance(onEdit) ? 131072 : 65536)
                | (composer.changedInstance(onClose) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92403) != 0x92402)) {
            boolean sectionChanged = composer.changed(section);
            Object cached = composer.rememberedValue();
            if (sectionChanged || cached == ComposerEmpty.INSTANCE) {
                cached = SnapshotStateKt.mutableStateOf(section, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState<Section> shown = (MutableState<Section>) cached;
            FocusHandle focus = ActionButtonKt.rememberFocus(section, composer, 0);
            boolean narrow = ((Configuration) composer.consume(LocalProvider.localConfiguration)).screenWidthDp < 600;
            NodeFactory.open(composer, narrow ? ColumnLayout.measurePolicy(null, null, composer, 0)
                    : RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            NodeFactory.open(composer, narrow ? RowLayout.measurePolicy(null, null, composer, 0)
                    : ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            for (Section entry : Section.ENTRIES) {
                Modifier modifier = entry == section ? PlayerUiHelpers.chainModifier(Modifier.Companion, focus) : Modifier.Companion;
                ActionButtonKt.ActionButton(0, 16, () -> {
                    shown.setValue(entry);
                    return Unit.INSTANCE;
                }, composer, modifier, StringResources.stringResource(entry.label, composer), entry == shown.getValue(), false);
            }
            composer.endNode();
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            if (shown.getValue() == Section.PLAYLISTS) {
                composer.startReplaceGroup(-1731026543);
                List<Playlist> playlists = RuntimeHelpers.observeFlow(vm.getPlaylists(), composer, 0).getValue();
                Long selectedId = RuntimeHelpers.observeFlow(vm.getSelectedId(), composer, 0).getValue();
                for (Playlist playlist : playlists) {
                    ActionButtonKt.ActionButton(0, 20, () -> onEdit.invoke(playlist.id), composer, null, playlist.name,
                            selectedId != null && selectedId == playlist.id, false);
                }
                ActionButtonKt.ActionButton(0, 28, onAdd, composer, null, StringResources.stringResource(R.string.playlist_add, composer),
                        false, false);
                composer.endGroup(false);
            } else if (shown.getValue() == Section.LICENCE) {
                composer.startReplaceGroup(-1731026546);
                boolean refreshing = RuntimeHelpers.observeFlow(vm.getRefreshing(), composer, 0).getValue();
                String outcome = RuntimeHelpers.observeFlow(vm.getResetOutcome(), composer, 0).getValue();
                // ContentLambda case 13 draws the refresh and reset buttons over the section's state
                // (a new one each time refreshing changes) and its reset request, which is carried
                // out once the composition is applied.
                boolean refreshingChanged = composer.changed(refreshing);
                Object refreshState = composer.rememberedValue();
                if (refreshingChanged || refreshState == ComposerEmpty.INSTANCE) {
                    refreshState = or3.G(new RefreshState(refreshing));
                    composer.updateRememberedValue(refreshState);
                }
                Object request = composer.rememberedValue();
                if (request == ComposerEmpty.INSTANCE) {
                    request = or3.G(Boolean.FALSE);
                    composer.updateRememberedValue(request);
                }
                MutableStateValue resetAsked = (MutableStateValue) request;
                new ContentLambda((MutableStateValue) refreshState, (PlaylistForm) vm, resetAsked).invoke(composer, 0);
                if (Boolean.TRUE.equals(resetAsked.getValue())) {
                    EffectsKt.SideEffect(() -> {
                        resetAsked.setValue(Boolean.FALSE);
                        vm.resetLicence();
                        return Unit.INSTANCE;
                    }, composer, 0);
                }
                if (outcome != null) {
                    TextComposables.Text(outcome, null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0, 0, 0);
                }
                composer.endGroup(false);
            } else if (shown.getValue() == Section.PARENTAL) {
                composer.startReplaceGroup(-1731026547);
                ParentalSection.content(vm.getParentalLock(), vm.getGroups(), group -> {
                    vm.toggleGroup((CategoryEntity) group);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1731026545);
                ServerSection.content(vm, composer, 0);
                composer.endGroup(false);
            }
            ActionButtonKt.ActionButton(0, 28, onClose, composer, null, StringResources.stringResource(R.string.action_close, composer),
                    false, false);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                renderForm(vm, screenFactory, navigationState, section, onAdd, onEdit, onClose, (UiComposer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void bind(CachedNameResolver vm, Function1 onNavigate, Function0 onBack, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(1340582271);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            BackHandlers.backHandler(true, onBack, composer, 0, 0);
            ResolverState state = RuntimeHelpers.observeFlow(vm.getStateFlow(), composer, 0).getValue();
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            TextComposables.Text(StringResources.stringResource(R.string.home_row_continue, composer), null, AppColors.TITLE, 0L, null, null,
                    0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            int message = !state.getLoaded() ? R.string.loading_message : state.getNoPlaylist() ? R.string.detail_no_playlist
                    : state.getFailed() ? R.string.resume_failed : state.getItems().isEmpty() ? R.string.resume_empty : 0;
            if (message != 0) {
                composer.startReplaceGroup(1340582272);
                TextComposables.Text(StringResources.stringResource(message, composer), null, AppColors.WHITE, 0L, null, null, 0L, null, 0L,
                        0, false, 1, 0, null, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1340582273);
                for (ResumeItem entry : state.getItems()) {
                    composer.startMovableGroup(1340582274, entry.key);
                    int percent = entry.duration > 0 ? (int) Math.min(100L, entry.position * 100L / entry.duration) : 0;
                    Modifier hold = Modifier.Companion.then(new ModifierElement("longClick", (Function0) () -> ContextRunner.launch(
                            ViewModelKt.getViewModelScope(vm), null, null, new SeriesUpdateCoroutine(vm, vm.getServerId(), entry, (byte) 2), 3)));
                    ActionButtonKt.ActionButton(0, 24, () -> {
                        onNavigate.invoke(entry);
                        return Unit.INSTANCE;
                    }, composer, hold, StringResources.formattedStringResource(R.string.resume_progress, new Object[] {entry.title, percent},
                            composer), false, false);
                    composer.endMovableGroup();
                }
                composer.endGroup(false);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                bind(vm, onNavigate, onBack, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void resolverSection(CachedNameResolver vm, Function1 onNavigate, Function0 onBack, UiComposer composer, int changed) {
        bind(vm, onNavigate, onBack, composer, changed);
    }

    public static final void panel(androidx.compose.ui.Modifier modifier, InteractionState interaction, ComposableBlock content, UiComposer composer,
            int changed) {
        NodeFactory.open(composer, BoxLayout.measurePolicy(LayoutConstants.TOP_START, false),
                modifier.then(new ModifierElement("focusable", true)).then(new ModifierElement("interactionSource", interaction)));
        content.invoke(composer, 0);
        composer.endNode();
    }
}
