/*
 * The `home` route's content (AppNavGraph builds it with the two view-model factories, the
 * navigator, the session factory, the exit, the root view model and the navigate action). It gets
 * the home view model (ViewModelFactory type 0, ContentLoader) and the playlist view model (type
 * 1) from the back-stack entry's store, as the other routes do, starts the home view model's feed
 * (launchHomeFeed, once per model), keeps three holders for
 * ScreenContentLambda kind 0 (the content: playlist name, playlists and licence; the rows: the
 * home state and the focused card; the import of the selected playlist), and composes it; it then
 * calls content with them and its callbacks.
 *
 * content lays out the home: back leaves the app (onExit); the import of the selected playlist
 * (ImportBannerKt: the running count with cancel, or the failure with retry and close) covers the
 * screen while the playlist shows no row yet, else it is a banner above the rows; the rest is
 * AdBannerComposable, the first commit's layout, in a box given the screen's size: the header
 * (the playlist's name; the empty home's playlists and settings buttons), the playlist picker
 * when there is more than one (onSelectPlaylist), the rows
 * (ComposeRenderUtils.RenderRowHeader; a card's click goes to DispatchLambda kind 23 as the event
 * eventOf gives, its focus to onCardFocused), the side panel (the featured movie; in the narrow
 * layout the four shortcuts, HomeShortcutsContent kind 1, whose destinations pass the licence
 * gate, and the settings). content gives it those inputs and keeps the focus requesters and the
 * holders it reads.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HomeScreen implements Function4 {
    private final ViewModelProvider.Factory homeFactory;
    private final ViewModelProvider.Factory playlistFactory;
    private final AppNavigator navigator;
    private final Function0 onExit;
    private final RootViewModel session;

    // homeState (the session view model's factory) and contentCallback (the root's navigate
    // action) are read by nothing the home shows yet.
    public HomeScreen(ViewModelProvider.Factory homeFactory, ViewModelProvider.Factory playlistFactory, AppNavigator navigator,
            Object homeState, Function0 onExit, Session session, Function1 contentCallback) {
        this.homeFactory = homeFactory;
        this.playlistFactory = playlistFactory;
        this.navigator = navigator;
        this.onExit = onExit;
        this.session = (RootViewModel) session;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        ContentLoader home = new ViewModelProvider(backStackEntry, homeFactory).get(ContentLoader.class);
        PlaylistViewModel playlists = new ViewModelProvider(backStackEntry, playlistFactory).get(DispatcherViewModel.class);
        HomeFeedNamesKt.launchHomeFeed(home);
        State feed = RuntimeHelpers.observeFlow(home.stateFlow, composer, 0);
        State focused = RuntimeHelpers.observeFlow(home.getFocusedCard(), composer, 0);
        State name = RuntimeHelpers.observeFlow(playlists.getSelectedName(), composer, 0);
        State screen = RuntimeHelpers.observeFlow(session.getScreenState(), composer, 0);
        State list = RuntimeHelpers.observeFlow(playlists.getRepository().getPlaylists(), composer, 0);
        State selected = RuntimeHelpers.observeFlow(playlists.getRepository().getSelectedId(), composer, 0);
        String playlistName = (String) name.getValue();
        boolean activated = screen.getValue() == HomeState.INSTANCE;
        HomeContentState next = new HomeContentState(playlistName, activated, (List) list.getValue(), (Long) selected.getValue());
        km2 contentState = holder(composer, next);
        HomeContentState content = (HomeContentState) contentState.getValue();
        if (!java.util.Objects.equals(content.playlistName, playlistName) || content.activated != activated
                || content.playlists != next.playlists || !java.util.Objects.equals(content.selectedId, next.selectedId)) {
            contentState.setValue(next);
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
            Object empty = ComposerEmpty.INSTANCE;
            BackHandlers.backHandler(true, onExit, composer, 0, 0);
            ContentState feed = rows.feed;
            List sections = feed.getSections();
            // The import of the selected playlist: its failure, else its running count.
            ApiError failure = (ApiError) importState.errorState.getValue();
            Integer count = (Integer) importState.loadingState.getValue();
            BannerModel banner = failure != null
                    ? new ImportFailure(failure.message, ImportBannerKt.errorMessageRes(failure.code))
                    : count != null ? new ImportProgress(count) : null;
            // While the playlist shows no row yet, the import covers the screen (the layout's
            // footer); else it is a banner above the rows.
            boolean importCovers = banner != null && sections.isEmpty();
            // Kept for the composition's life: the named elements' and the cards' focus
            // requesters, the element last focused and whether it was a card, and two holders
            // updated at each run (the rows, whose featured movie the side panel shows; the empty
            // home's playlists action).
            Object kept = composer.rememberedValue();
            if (kept == empty) {
                kept = new Object[] {new HashMap(), new HashMap(), new String[1], new boolean[1], new StateHolder(or3.G(rows)),
                        new StateHolder(or3.G(onEmptyHome)), new ScreenSize(Destination.Settings)};
                composer.updateRememberedValue(kept);
            }
            Object[] held = (Object[]) kept;
            StateHolder rowsHolder = (StateHolder) held[4];
            StateHolder emptyHomeHolder = (StateHolder) held[5];
            ((km2) rowsHolder.state).setValue(rows);
            ((km2) emptyHomeHolder.state).setValue(onEmptyHome);
            boolean callbacksChanged = composer.changedInstance(onCancelImport) | composer.changedInstance(onRetryImport)
                    | composer.changedInstance(onDismissImportError) | composer.changedInstance(onCardEvent)
                    | composer.changedInstance(onCardFocused) | composer.changedInstance(onFeatured)
                    | composer.changedInstance(onSelectPlaylist) | composer.changedInstance(onDestination)
                    | composer.changedInstance(onEmptyHome);
            Object callbacks = composer.rememberedValue();
            if (callbacksChanged || callbacks == empty) {
                callbacks = new Object[] {(NullaryFunction) onCancelImport::invoke, (NullaryFunction) onRetryImport::invoke,
                        (NullaryFunction) onDismissImportError::invoke, (UnaryFunction) card -> onCardEvent.a(eventOf((zj1) card)),
                        (UnaryFunction) onCardFocused::a, (NullaryFunction) onFeatured::invoke, (UnaryFunction) onSelectPlaylist::a,
                        new BannerNavigator(onDestination), new InsetsState(onDestination),
                        (NullaryFunction) onEmptyHome::invoke};
                composer.updateRememberedValue(callbacks);
            }
            Object[] actions = (Object[]) callbacks;
            AdBannerConfig config = new AdBannerConfig(feed.getRestoreFocusKey() instanceof PlaybackSnapshot ? feed.getRestoreFocusKey() : null,
                    content.playlistName, sections, banner, feed.getFeatured(), content.playlists, content.selectedId);
            // The layout, in a box given the screen's size (BoxWithConstraints).
            hu.box(Modifier.Companion, new AdBannerComposable(config, (BannerNavigator) actions[7], importCovers, COLORS, feed.getLoaded() && !importCovers,
                    (NullaryFunction) actions[5], (NullaryFunction) actions[9], (Map) held[0], (UnaryFunction) actions[4],
                    (String[]) held[2], (boolean[]) held[3], rowsHolder, (InsetsState) actions[8], (ScreenSize) held[6],
                    (UnaryFunction) actions[3], importCovers ? null : banner, (NullaryFunction) actions[0], (NullaryFunction) actions[1],
                    (NullaryFunction) actions[2], (HashMap) held[1], (UnaryFunction) actions[6], emptyHomeHolder), composer, 0);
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

    // The sizes of the home cards: posters 120 x 180, channels 180 x 100.
    private static final ey CARD_SIZES = new ey(120.0f, 180.0f, 180.0f, 100.0f);

    // The home's side panel on the surface colour; the rows' card sizes.
    private static final ThemeColorsHolder COLORS = new ThemeColorsHolder(AppColors.SURFACE, CARD_SIZES);

    // What a click on a home card asks for (DispatchLambda kind 23): a channel opens on the live
    // screen, a movie or series its detail, a continue-watching entry its item's, a "see all" card
    // the list of its group.
    static NavEvent eventOf(zj1 card) {
        if (card instanceof uj1) {
            return new ChannelSelected(((uj1) card).b);
        } else if (card instanceof wj1) {
            return new MovieSelected(((wj1) card).b);
        } else if (card instanceof yj1) {
            return new SeriesSelected(((yj1) card).b);
        } else if (card instanceof vj1) {
            ResumeItem entry = ((vj1) card).b;
            return entry.kind == ItemKind.LIVE ? new ChannelSelected(entry.item) : new MovieSelected(entry.item);
        }
        xj1 all = (xj1) card;
        return new PlaylistSelected(all.b, all.c);
    }
}
