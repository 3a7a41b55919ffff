/*
 * The detail routes' content: movie/{key} (kind 0) and series_detail/{key} (kind 1), which
 * AppNavGraph builds with moviesRepository (a MoviesRepository, or the store's view-model factory
 * in the interim graph: either's owner is the CatalogStore) and contentCallback (RootScreen's navigate action, called with a
 * route). The route's key picks the view model through ViewModelFactory2 of the same kind, from
 * the back-stack entry's store: ItemViewModel for a movie, SeriesViewModel for a series (with
 * SeriesFavorite for its favourite flag).
 *
 * Drawn on the renderer stand-in as the first commit's composables are: a movie shows the first
 * commit's detail layout (SwitchedTriFunction mode 4: its poster, 110 x 165, beside its title,
 * genre, year, length, rating and plot, and, once loaded, the favourite toggle), then play; a series shows its cover, name and plot, the favourite toggle, one button per season
 * (choosing one loads its progress) and the chosen season's episodes, each with how far it was
 * watched; the focus goes first to the episode watched last (the first one when none was), or to
 * the first season button when the season shows no episode (EpisodeFocusEffect). Loading and
 * failures ("not_found", "no_playlist", any other reason) show their text,
 * with retry. Play asks the view model: PlaybackReady leaves its request in
 * PlaybackRequests.current and opens vod_player; PlaybackLocked (the licence refused) and
 * PlaybackUnavailable show their text. Back is the nav host's.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import biz.smartview.tv.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DetailScreen implements Function4 {
    private final Object moviesRepository;
    private final Function1 contentCallback;
    private final byte kind;

    public DetailScreen(Object moviesRepository, Function1 contentCallback, byte kind) {
        this.moviesRepository = moviesRepository;
        this.contentCallback = contentCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        Bundle arguments = backStackEntry.getArguments();
        String key = arguments != null && arguments.getString("key") != null ? arguments.getString("key") : "";
        // The store behind the factory: AppNavGraph's MoviesRepository, or the store's own factory that
        // the interim graph hands in its place.
        AppContainer container = new AppContainer(moviesRepository instanceof MoviesRepository ? ((MoviesRepository) moviesRepository).owner
                : ((ViewModelFactory) moviesRepository).owner);
        ViewModelFactory2 factory = new ViewModelFactory2(container, key, kind);
        // What the last play answered when it did not open the player (locked, unavailable).
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cached);
        }
        MutableState<Object> outcome = (MutableState<Object>) cached;
        Function1 onOutcome = result -> {
            if (result instanceof PlaybackReady) {
                outcome.setValue(null);
                PlaybackRequests.current = ((PlaybackReady) result).getRequest();
                contentCallback.invoke("vod_player");
            } else {
                outcome.setValue(result);
            }
            return Unit.INSTANCE;
        };
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), j50.c0(Modifier.Companion, 24.0f));
        if (kind == 0) {
            composer.startReplaceGroup(328606968);
            ItemViewModel movie = new ViewModelProvider(backStackEntry, factory).get(ItemViewModel.class);
            State status = RuntimeHelpers.observeFlow(movie.getStatus(), composer, 0);
            State detail = RuntimeHelpers.observeFlow(movie.getEntry(), composer, 0);
            State favorite = RuntimeHelpers.observeFlow(movie.getFavorite(), composer, 0);
            // The first commit's detail layout (SwitchedTriFunction mode 4) reads the entry, the
            // status and the favourite flag from holders kept in step with the view model.
            km2 entryState = holder(composer, detail.getValue());
            km2 modeState = holder(composer, status.getValue());
            km2 favoriteState = holder(composer, favorite.getValue());
            boolean modelChanged = composer.changedInstance(movie);
            Object layout = composer.rememberedValue();
            if (modelChanged || layout == ComposerEmpty.INSTANCE) {
                layout = new SwitchedTriFunction(entryState, movie, modeState, favoriteState);
                composer.updateRememberedValue(layout);
            }
            ((SwitchedTriFunction) layout).f(u22.INSTANCE, composer, 0);
            if (detail.getValue() != null) {
                composer.startReplaceGroup(328606969);
                ActionButtonKt.ActionButton(0, 16, (Function0) () -> {
                    DetailActionsKt.play(movie, onOutcome);
                    return Unit.INSTANCE;
                }, composer, Modifier.Companion, StringResources.stringResource(R.string.detail_play, composer), true, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(328606970);
                composer.endGroup(false);
            }
            statusLine(status.getValue(), (Function0) () -> {
                    movie.refresh();
                    return Unit.INSTANCE;
                }, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1372394937);
            SeriesViewModel series = new ViewModelProvider(backStackEntry, factory).get(SeriesViewModel.class);
            SeriesFavorite favoriteModel = new ViewModelProvider(backStackEntry, new SeriesFavorite.Factory(container.cache, key))
                    .get(SeriesFavorite.class);
            State status = RuntimeHelpers.observeFlow(series.getStatus(), composer, 0);
            State headerState = RuntimeHelpers.observeFlow(series.getHeader(), composer, 0);
            State seasonsState = RuntimeHelpers.observeFlow(series.getSeasons(), composer, 0);
            State selectedState = RuntimeHelpers.observeFlow(series.getSelectedSeason(), composer, 0);
            State progressState = RuntimeHelpers.observeFlow(series.getProgress(), composer, 0);
            State favorite = RuntimeHelpers.observeFlow(favoriteModel.getFavorite(), composer, 0);
            SeriesHeader shown = (SeriesHeader) headerState.getValue();
            if (shown != null) {
                composer.startReplaceGroup(1372394938);
                header(shown.getCover(), shown.getName(), shown.getGroup(), shown.getPlot() != null ? shown.getPlot() : shown.getDetails(),
                        composer);
                zp.c(Boolean.TRUE.equals(favorite.getValue()), (ab1) () -> {
                    favoriteModel.toggleFavorite();
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1372394939);
                composer.endGroup(false);
            }
            statusLine(status.getValue(), (Function0) () -> {
                    series.refresh();
                    return Unit.INSTANCE;
                }, composer);
            List<SeasonGroup> seasons = (List<SeasonGroup>) seasonsState.getValue();
            Integer selected = (Integer) selectedState.getValue();
            // The first focus (EpisodeFocusEffect, through ResumeTargetLoader): the episode list's
            // state, the episode picked for the focus, whether the focus was placed, and the focus
            // handles of the first season button and of the picked episode.
            Object focusParts = composer.rememberedValue();
            if (focusParts == ComposerEmpty.INSTANCE) {
                focusParts = new Object[] {new ModifierSet(), or3.G(null), or3.G(false), new FocusHandle(), new FocusHandle()};
                composer.updateRememberedValue(focusParts);
            }
            Object[] focus = (Object[]) focusParts;
            km2 targetId = (km2) focus[1];
            // The first season is chosen once the seasons are known and none is yet.
            if (selected == null && !seasons.isEmpty()) {
                series.selectSeason(seasons.get(0).getNumber());
            }
            NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            SeasonGroup chosen = null;
            for (SeasonGroup season : seasons) {
                composer.startMovableGroup(1372394940, season.getNumber());
                Modifier seasonModifier = season == seasons.get(0) ? PlayerUiHelpers.chainModifier(Modifier.Companion, (FocusHandle) focus[3])
                        : Modifier.Companion;
                boolean isChosen = selected != null && selected == season.getNumber();
                if (isChosen) {
                    chosen = season;
                }
                int number = season.getNumber();
                String label = number == Integer.MAX_VALUE ? "…"
                        : StringResources.formattedStringResource(R.string.detail_season, new Object[] {number}, composer);
                ActionButtonKt.ActionButton(0, 16, (Function0) () -> {
                    series.selectSeason(number);
                    return Unit.INSTANCE;
                }, composer, seasonModifier, label, isChosen, false);
                composer.endMovableGroup();
            }
            composer.endNode();
            Map progress = (Map) progressState.getValue();
            if (chosen != null) {
                composer.startReplaceGroup(1372394941);
                for (EpisodeItem episode : chosen.getEpisodes()) {
                    composer.startMovableGroup(1372394942, episode.getId());
                    NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
                    String label = episode.getNumber() != null
                            ? StringResources.formattedStringResource(R.string.detail_episode, new Object[] {episode.getNumber(), episode.getTitle()}, composer)
                            : episode.getTitle();
                    ActionButtonKt.ActionButton(0, 16, (Function0) () -> {
                        DetailActionsKt.play(series, episode, onOutcome);
                        return Unit.INSTANCE;
                    }, composer, episode.getId().equals(targetId.getValue()) ? PlayerUiHelpers.chainModifier(Modifier.Companion, (FocusHandle) focus[4])
                            : Modifier.Companion, label, false, false);
                    ResumeEntity row = (ResumeEntity) progress.get(episode.getId());
                    if (row != null && row.durationMs > 0L) {
                        composer.startReplaceGroup(1372394943);
                        int percent = (int) Math.min(100L, row.positionMs * 100L / row.durationMs);
                        text(StringResources.formattedStringResource(R.string.detail_progress, new Object[] {percent}, composer), AppColors.BODY, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1372394944);
                        composer.endGroup(false);
                    }
                    composer.endNode();
                    composer.endMovableGroup();
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1372394945);
                composer.endGroup(false);
            }
            j50.q(status.getValue(), seasons.isEmpty(), new EpisodeFocusEffect(series, (ModifierSet) focus[0], (km2) focus[2], targetId,
                    (FocusHandle) focus[3], (FocusHandle) focus[4]), composer);
            composer.endGroup(false);
        }
        Object played = outcome.getValue();
        if (played == PlaybackLocked.INSTANCE || played == PlaybackUnavailable.INSTANCE) {
            composer.startReplaceGroup(328606971);
            text(StringResources.stringResource(played == PlaybackLocked.INSTANCE ? R.string.detail_locked : R.string.detail_unavailable, composer),
                    AppColors.BODY, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(328606972);
            composer.endGroup(false);
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    // The poster (j50.w, 110 x 165) beside the title, the info line and the plot.
    private static void header(String poster, String title, String info, String plot, UiComposer composer) {
        NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
        j50.w(poster, title, 110.0f, 165.0f, null, composer, 3456, 16);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
        text(title, AppColors.TITLE, composer);
        text(info, AppColors.BODY, composer);
        text(plot, AppColors.BODY, composer);
        composer.endNode();
        composer.endNode();
    }

    // Loading, or a failure with its text and retry; nothing once loaded.
    private static void statusLine(Object status, Function0 retry, UiComposer composer) {
        if (status == SeriesLoading.INSTANCE) {
            composer.startReplaceGroup(328606973);
            text(StringResources.stringResource(R.string.detail_loading, composer), AppColors.BODY, composer);
            composer.endGroup(false);
        } else if (status instanceof LoadFailed) {
            composer.startReplaceGroup(328606974);
            String reason = ((LoadFailed) status).getReason();
            text("not_found".equals(reason) ? StringResources.stringResource(R.string.detail_not_found, composer)
                    : "no_playlist".equals(reason) ? StringResources.stringResource(R.string.detail_no_playlist, composer)
                    : StringResources.formattedStringResource(R.string.detail_failed, new Object[] {reason}, composer), AppColors.BODY, composer);
            ActionButtonKt.ActionButton(0, 16, retry, composer, Modifier.Companion, StringResources.stringResource(R.string.action_retry, composer),
                    true, false);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(328606975);
            composer.endGroup(false);
        }
    }

    // A holder made once for its slot, kept at the value given (or3.G, mutableStateOf).
    private static km2 holder(UiComposer composer, Object value) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = or3.G(value);
            composer.updateRememberedValue(cached);
        }
        km2 state = (km2) cached;
        if (state.getValue() != value) {
            state.setValue(value);
        }
        return state;
    }

    private static void text(String text, long color, UiComposer composer) {
        TextComposables.Text(text != null ? text : "", null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }
}
