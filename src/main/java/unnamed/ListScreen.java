/*
 * The `movies?group={group}&search={search}` (kind 1) and `series?group={group}` (kind 0) routes'
 * content (AppNavGraph builds it with moviesRepository, the view-model factory of the lists, and
 * the navigator). It gets the list view model (VodFilterViewModel) from the back-stack entry's
 * store as the other routes do, opens it once on the route's group and search text, keeps the
 * holders VodFilterScreen reads (the list's state, whether the first focus was placed, the
 * selected card) and its grid state and focus requesters, and lays it out in the screen's
 * constraints (hu.box): the title, the search box (its pinInputRow: a text field whose text the
 * view model applies 300 ms after the last change), the chips, the grid and the PIN dialog. A
 * card opens the movie's or the series' detail route.
 */
package unnamed;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListScreen implements Function4 {
    private final ViewModelProvider.Factory moviesRepository;
    private final AppNavigator navigator;
    private final byte kind;

    public ListScreen(ViewModelProvider.Factory moviesRepository, AppNavigator navigator, byte kind) {
        this.moviesRepository = moviesRepository;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        boolean movies = kind == 1;
        VodFilterViewModel viewModel = new ViewModelProvider(backStackEntry, moviesRepository).get(VodFilterViewModel.class);
        Bundle arguments = backStackEntry.getArguments();
        viewModel.open(movies, arguments != null ? arguments.getString("group") : null,
                movies && arguments != null ? arguments.getString("search") : null);
        State ui = RuntimeHelpers.observeFlow(viewModel.getUiState(), composer, 0);
        CacheRecord record = (CacheRecord) ui.getValue();
        km2 uiState = holder(composer, record);
        if (uiState.getValue() != record) {
            uiState.setValue(record);
        }
        km2 placed = holder(composer, false);
        km2 selected = holder(composer, record.focusedKey);
        if (!java.util.Objects.equals(selected.getValue(), record.focusedKey)) {
            selected.setValue(record.focusedKey);
        }
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.INSTANCE) {
            // The grid's state, then the focus requesters of retry, the grid, the chips and the search box.
            remembered = new Object[] {new r22(), new k71(), new k71(), new k71(), new k71()};
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) remembered;
        k71 searchFocus = (k71) parts[4];
        Configuration configuration = (Configuration) composer.consume(LocalProvider.localConfiguration);
        // A touch screen that is no TV: nothing takes the focus by itself.
        boolean useTablet = (configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION
                && configuration.touchscreen == Configuration.TOUCHSCREEN_FINGER;
        String title = StringResources.stringResource(movies ? R.string.vod_movies : R.string.vod_series, composer);
        String searchLabel = StringResources.stringResource(R.string.vod_search, composer);
        boolean modelChanged = composer.changedInstance(viewModel) | composer.changedInstance(navigator);
        Object callbacks = composer.rememberedValue();
        if (modelChanged || callbacks == ComposerEmpty.INSTANCE) {
            kotlin.jvm.functions.Function1 onSearch = text -> {
                viewModel.onSearchChange((String) text);
                return Unit.INSTANCE;
            };
            ComposableBlock searchRow = new ComposableBlock(-1391245313, true, (Function3) (modifier, c, flags) -> {
                TextFieldKt.TextField(searchLabel, ((CacheRecord) uiState.getValue()).query, onSearch,
                        PlayerUiHelpers.chainModifier((Modifier) modifier, searchFocus), null, (UiComposer) c, 0, 16);
                return Unit.INSTANCE;
            });
            cb1 onOpen = key -> {
                navigator.controller.navigate((movies ? "movie/" : "series_detail/") + Uri.encode((String) key));
                return Unit.INSTANCE;
            };
            callbacks = new Object[] {searchRow, onOpen};
            composer.updateRememberedValue(callbacks);
        }
        Object[] actions = (Object[]) callbacks;
        VodFilterScreen screen = new VodFilterScreen(viewModel, useTablet, placed, uiState, (r22) parts[0], title, (ComposableBlock) actions[0],
                (k71) parts[1], (k71) parts[2], (cb1) actions[1], (k71) parts[3], selected, searchFocus);
        hu.box(Modifier.Companion, screen, composer, 0);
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
}
