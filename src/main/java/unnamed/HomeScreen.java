/*
 * The `home` route's content (AppNavGraph builds it with the two view-model factories, the
 * navigator, the session factory, the exit, the root view model and the navigate action). It gets
 * the home view model (ViewModelFactory type 0, ContentLoader) and the playlist view model (type
 * 1) from the back-stack entry's store, as the other routes do, keeps three holders for
 * ScreenContentLambda kind 0 (the content: playlist name and licence; the rows: the home state
 * and the focused card; the import of the selected playlist), and composes it; it then calls
 * content with them and its callbacks.
 *
 * content lays out the home. AdBannerComposable, the first commit's home layout, stays pending
 * (its StateHolder waits on StateUtils.kt), so until it lands content lays out the same parts in
 * one column on the renderer stand-in: the playlist's name, the featured movie (its button opens
 * its detail), the four shortcuts (HomeShortcutsContent kind 1, whose destinations pass the
 * licence gate) and, with nothing to show once loaded, the empty home's playlists button. Back
 * leaves the app (onExit).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class HomeScreen implements Function4 {
    private final ViewModelProvider.Factory homeFactory;
    private final ViewModelProvider.Factory playlistFactory;
    private final AppNavigator navigator;
    private final Function0 onExit;
    private final RootViewModel session;

    // homeState (the session view model's factory) and contentCallback (the root's navigate
    // action) are read by nothing the home shows yet.
    public HomeScreen(ViewModelProvider.Factory homeFactory, ViewModelProvider.Factory playlistFactory, AppNavigator navigator,
            Object homeState, Function0 onExit, RootViewModel session, Function1 contentCallback) {
        this.homeFactory = homeFactory;
        this.playlistFactory = playlistFactory;
        this.navigator = navigator;
        this.onExit = onExit;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        ContentLoader home = new ViewModelProvider(backStackEntry, homeFactory).get(ContentLoader.class);
        PlaylistViewModel playlists = new ViewModelProvider(backStackEntry, playlistFactory).get(DispatcherViewModel.class);
        State feed = RuntimeHelpers.observeFlow(home.stateFlow, composer, 0);
        State focused = RuntimeHelpers.observeFlow(home.getFocusedCard(), composer, 0);
        State name = RuntimeHelpers.observeFlow(playlists.getSelectedName(), composer, 0);
        State screen = RuntimeHelpers.observeFlow(session.getScreenState(), composer, 0);
        String playlistName = (String) name.getValue();
        boolean activated = screen.getValue() == HomeState.INSTANCE;
        km2 contentState = holder(composer, new HomeContentState(playlistName, activated));
        HomeContentState content = (HomeContentState) contentState.getValue();
        if (!java.util.Objects.equals(content.playlistName, playlistName) || content.activated != activated) {
            contentState.setValue(new HomeContentState(playlistName, activated));
        }
        km2 focusState = holder(composer, new HomeFocusState((ContentState) feed.getValue(), (sn.webntic.sunuplayer.ui.home.HomeCard) focused.getValue()));
        HomeFocusState rows = (HomeFocusState) focusState.getValue();
        if (rows.feed != feed.getValue() || rows.focused != focused.getValue()) {
            focusState.setValue(new HomeFocusState((ContentState) feed.getValue(), (sn.webntic.sunuplayer.ui.home.HomeCard) focused.getValue()));
        }
        km2 importState = holder(composer, playlists.getImportState());
        Function0 exit = onExit;
        boolean exitChanged = composer.changedInstance(exit);
        Object onExitAction = composer.rememberedValue();
        if (exitChanged || onExitAction == ComposerEmpty.INSTANCE) {
            onExitAction = (ab1) exit::invoke;
            composer.updateRememberedValue(onExitAction);
        }
        boolean changedInputs = composer.changedInstance(home) | composer.changedInstance(playlists) | composer.changedInstance(navigator)
                | composer.changed(onExitAction);
        Object block = composer.rememberedValue();
        if (changedInputs || block == ComposerEmpty.INSTANCE) {
            block = new ScreenContentLambda(navigator, contentState, home, focusState, playlists, (ab1) onExitAction, importState);
            composer.updateRememberedValue(block);
        }
        ((ScreenContentLambda) block).g(composer, 3);
        return Unit.INSTANCE;
    }

    // A holder made once for its slot, starting at initial (or3.G, mutableStateOf).
    private static km2 holder(UiComposer composer, Object initial) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = or3.G(initial);
            composer.updateRememberedValue(cached);
        }
        return (km2) cached;
    }

    public static void content(HomeContentState content, HomeFocusState rows, ImportState importState, cb1 onDestination,
            cb1 onCardFocused, cb1 onCardEvent, ab1 onFeatured, ab1 onEmptyHome, cb1 onSelectPlaylist, ab1 onRetryImport,
            ab1 onCancelImport, ab1 onDismissImportError, ab1 onExit, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(2042601543);
        int dirty = changed | (composer.changed(content) ? 4 : 2) | (composer.changed(rows) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            BackHandlers.backHandler(true, onExit, composer, 0, 0);
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            TextComposables.Text(content.playlistName != null ? content.playlistName : "", null, AppColors.TITLE, 0L, null, null, 0L, null,
                    0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            CatalogItem featured = rows.feed.getFeatured();
            if (featured != null) {
                composer.startReplaceGroup(2042601544);
                ActionButtonKt.ActionButton(0, 16, onFeatured, composer, Modifier.Companion, featured.name, true, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2042601545);
                composer.endGroup(false);
            }
            // The shortcuts' modifiers come by key; none is focused by the layout itself.
            Object modifierFor = composer.rememberedValue();
            if (modifierFor == ComposerEmpty.INSTANCE) {
                modifierFor = (Function1) key -> unnamed.Modifier.of(Modifier.Companion);
                composer.updateRememberedValue(modifierFor);
            }
            NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            new HomeShortcutsContent(onDestination, (Function1) modifierFor, false).invoke(ItemScope.INSTANCE, composer, 0);
            composer.endNode();
            if (rows.feed.getLoaded() && rows.feed.getSections().isEmpty()) {
                composer.startReplaceGroup(2042601546);
                ActionButtonKt.ActionButton(0, 24, onEmptyHome, composer, Modifier.Companion,
                        StringResources.stringResource(R.string.action_playlists, composer), false, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2042601547);
                composer.endGroup(false);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                content(content, rows, importState, onDestination, onCardFocused, onCardEvent, onFeatured, onEmptyHome, onSelectPlaylist,
                        onRetryImport, onCancelImport, onDismissImportError, onExit, (UiComposer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
