/*
 * The favorites (kind 0) and guide (kind 1) routes' content, which AppNavGraph builds with
 * favoritesSource (the OwnerHolder whose owner makes their view models), homeState, the navigator
 * and the session. The view model comes from the back-stack entry's store (FavoritesModel or
 * PlaybackState, made by the ViewModelKey), as the other routes get theirs.
 *
 * Favourites: the title, then the favourite channels, movies and series of the selected playlist
 * (newest first), or the message while they are read, with no playlist, or with none. A channel's
 * click goes to DispatchLambda kind 16 (with the licence refused it runs the activation action:
 * the navigator opens activation; else the chosen channel plays full screen, zapping through the
 * favourite channels, until the player closes); a movie or series opens its detail, or activation
 * while the licence is refused.
 *
 * Guide: the guide's paged feed (PlaybackState, the store's): the title, then each channel of its
 * pages with its programmes from the current half hour on (their start time and title) as the
 * feed's PageWindowLoader brings them for the rows shown, "no programme" for a channel without;
 * a playlist without a guide says so (no_epg). Back is the nav host's.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import biz.smartview.tv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class FavoritesScreen implements Function4 {
    /** The guide rows a screen shows at once. */
    private static final int GUIDE_ROWS = 10;

    private final Object source;
    private final AppNavigator navigator;
    private final byte kind;

    // homeState and session are read by nothing these screens show.
    public FavoritesScreen(Object favoritesSource, Object homeState, AppNavigator navigator, Object session, byte kind) {
        this.source = favoritesSource;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((OwnerHolder) source).owner;
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
        if (kind == 0) {
            composer.startReplaceGroup(-834996423);
            favorites(new ViewModelProvider(backStackEntry, factory).get(FavoritesModel.class), composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1252579517);
            guide(new ViewModelProvider(backStackEntry, factory).get(PlaybackState.class), composer);
            composer.endGroup(false);
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    private void favorites(FavoritesModel model, UiComposer composer) {
        State state = RuntimeHelpers.observeFlow(model.getHolder().state, composer, 0);
        FavoritesState favorites = (FavoritesState) state.getValue();
        if (favorites.fullScreen != null) {
            composer.startReplaceGroup(-834996424);
            PlayerUiHelpers.fullScreenPlayer(favorites.fullScreen, model.getBinding().store.catalogClient, () -> {
                StateCell held = model.getHolder().state;
                Object value;
                while (!held.compareAndSet(value = held.getValue(), FavoritesState.copy((FavoritesState) value, null, null, null, false, null, null, 383))) {
                }
                return Unit.INSTANCE;
            }, composer);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-834996425);
        favoriteLists(model, favorites, composer);
        composer.endGroup(false);
    }

    private void favoriteLists(FavoritesModel model, FavoritesState favorites, UiComposer composer) {
        text(StringResources.stringResource(R.string.home_row_favorites, composer), composer);
        boolean empty = favorites.channels.isEmpty() && favorites.movies.isEmpty() && favorites.series.isEmpty();
        int message = !favorites.loaded ? R.string.loading_message : favorites.noPlaylist ? R.string.detail_no_playlist
                : empty ? R.string.favorites_empty : 0;
        if (message != 0) {
            text(StringResources.stringResource(message, composer), composer);
            return;
        }
        AppNavigator navigator = this.navigator;
        boolean changedInputs = composer.changedInstance(model) | composer.changedInstance(navigator);
        Object cached = composer.rememberedValue();
        if (changedInputs || cached == ComposerEmpty.INSTANCE) {
            km2 action = (km2) or3.G((Action) () -> navigator.navigate(Destination.Activation));
            cached = new DispatchLambda(model.getHolder(), action, (byte) 16);
            composer.updateRememberedValue(cached);
        }
        DispatchLambda onChannel = (DispatchLambda) cached;
        boolean activated = favorites.canPlay;
        for (CatalogItem channel : (List<CatalogItem>) favorites.channels) {
            button(channel.name, "c:" + channel.itemKey, () -> onChannel.invoke(channel), composer);
        }
        for (CatalogItem movie : (List<CatalogItem>) favorites.movies) {
            button(movie.name, "m:" + movie.itemKey, () -> open(activated, "movie/" + Uri.encode(movie.itemKey)), composer);
        }
        for (SeriesEntity series : (List<SeriesEntity>) favorites.series) {
            button(series.name, "s:" + series.seriesKey, () -> open(activated, "series_detail/" + Uri.encode(series.seriesKey)), composer);
        }
    }

    private void open(boolean activated, String route) {
        if (activated) {
            navigator.navigateTo(route);
        } else {
            navigator.navigate(Destination.Activation);
        }
    }

    private void guide(PlaybackState model, UiComposer composer) {
        text(StringResources.stringResource(R.string.home_shortcut_guide, composer), composer);
        GuideSnapshot feed = (GuideSnapshot) RuntimeHelpers.observeFlow(model.getStateFlow(), composer, 0).getValue();
        ComposeItem programmes = (ComposeItem) RuntimeHelpers.observeFlow(model.getPendingFlow(), composer, 0).getValue();
        boolean loading = feed.connection == ConnectionState.IDLE || feed.items.isEmpty() && !feed.endReached;
        int message = feed.connection == ConnectionState.NO_PLAYLIST ? R.string.detail_no_playlist
                : feed.connection == ConnectionState.NO_GUIDE ? R.string.guide_no_epg : loading ? R.string.loading_message : 0;
        if (message != 0) {
            text(StringResources.stringResource(message, composer), composer);
            return;
        }
        // The rows shown are the feed's window (the renderer stand-in measures nothing: the first
        // GUIDE_ROWS, then GUIDE_ROWS from the focused row on); their channels get their programmes.
        List<CatalogItem> channels = feed.items;
        if (model.getLastIndex() < 0) {
            GuideFeedKt.showWindow(model, 0, Math.min(channels.size(), GUIDE_ROWS) - 1);
        }
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.FRANCE);
        for (int index = 0; index < channels.size(); index++) {
            CatalogItem channel = channels.get(index);
            composer.startMovableGroup(1252579518, channel.itemKey);
            int row = index;
            Modifier onFocus = Modifier.Companion.then(new ModifierElement("onFocus", (Function0) () -> {
                GuideFeedKt.showWindow(model, row, Math.min(channels.size(), row + GUIDE_ROWS) - 1);
                return Unit.INSTANCE;
            }));
            button(channel.name, null, () -> navigator.openChannel(channel.key), composer, onFocus);
            List shown = (List) programmes.getItemsByKey().get(channel.itemKey);
            if (shown == null || shown.isEmpty()) {
                text(StringResources.stringResource(R.string.guide_no_programme, composer), composer);
            } else {
                for (EpgProgram programme : (List<EpgProgram>) shown) {
                    if (programme.endMs > feed.rangeStart) {
                        text(StringResources.formattedStringResource(R.string.guide_programme,
                                new Object[] {clock.format(new Date(programme.startMs)), programme.title}, composer), composer);
                    }
                }
            }
            composer.endMovableGroup();
        }
    }

    private static void text(String text, UiComposer composer) {
        TextComposables.Text(text, null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }

    private static void button(String label, String key, Runnable onClick, UiComposer composer) {
        button(label, key, onClick, composer, null);
    }

    private static void button(String label, String key, Runnable onClick, UiComposer composer, Modifier modifier) {
        composer.startMovableGroup(-834996424, key);
        ActionButtonKt.ActionButton(0, modifier == null ? 28 : 24, () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, composer, modifier, label, false, false);
        composer.endMovableGroup();
    }
}
