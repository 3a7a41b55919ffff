/*
 * The pieces of the movie and series lists (VodFilterScreen), emitted on the renderer stand-in:
 * filterChips is the chips in a row (the narrow layout), filterChipsCompact the same chips in a
 * column beside the grid (the wide layout; its focus requester is the chips'): "all", then each
 * category (vod_category_none when it has no name), a locked one marked so, the selected one in
 * the accent colour; a click selects it. vodGrid shows the list's items as cards in rows (three in
 * the narrow layout, five in the wide one, where the selected card is marked): a card tells
 * onCardFocused its index and key when it gets the focus and opens through onOpen; the first card
 * takes gridFocus. With nothing loaded yet it shows the loading line; a failure shows its message
 * and retry (retryFocus); a loaded list with no item the empty line.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VodComposables {
    // A card's picture: the renderer stand-in draws no image.
    private static final Function3 NO_POSTER = (scope, composer, changed) -> Unit.INSTANCE;

    private VodComposables() {
    }

    /** An item's key: a movie's item key, a series' series key. */
    public static String keyOf(Object item) {
        return item instanceof CatalogItem ? ((CatalogItem) item).itemKey : ((SeriesEntity) item).seriesKey;
    }

    private static String titleOf(Object item) {
        return item instanceof CatalogItem ? ((CatalogItem) item).name : ((SeriesEntity) item).name;
    }

    public static void filterChips(List filters, Set filterKeys, Payload selected, cb1 onSelect, UiComposer composer, int changed) {
        chips(filters, filterKeys, selected, onSelect, null, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion,
                composer, changed);
    }

    public static void filterChipsCompact(List filters, Set filterKeys, Payload selected, cb1 onSelect, k71 focus, aj2 modifier,
            UiComposer composer, int changed) {
        chips(filters, filterKeys, selected, onSelect, focus, ColumnLayout.measurePolicy(null, null, composer, 0), modifier, composer,
                changed);
    }

    private static void chips(List filters, Set filterKeys, Payload selected, cb1 onSelect, k71 focus, Object policy, Modifier modifier,
            UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1650142375);
        int dirty = changed | (composer.changed(filters) ? 4 : 2) | (composer.changed(filterKeys) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            NodeFactory.open(composer, policy, modifier);
            for (int index = 0; index < filters.size(); index++) {
                Object filter = filters.get(index);
                composer.startMovableGroup(-1650142376, filter);
                String label;
                if (filter instanceof GroupFilter) {
                    String group = ((GroupFilter) filter).group;
                    String name = group.isEmpty() ? StringResources.stringResource(R.string.vod_category_none, composer) : group;
                    label = filterKeys.contains(group)
                            ? StringResources.formattedStringResource(R.string.vod_filter_locked, new Object[] {name}, composer) : name;
                } else {
                    label = StringResources.stringResource(R.string.vod_filter_all, composer);
                }
                Modifier chip = index == 0 && focus != null ? PlayerUiHelpers.chainModifier(Modifier.Companion, focus) : Modifier.Companion;
                ActionButtonKt.ActionButton(0, 16, () -> {
                    onSelect.a(filter);
                    return Unit.INSTANCE;
                }, composer, chip, label, filter.equals(selected), false);
                composer.endMovableGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                chips(filters, filterKeys, selected, onSelect, focus, policy, modifier, (UiComposer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static void vodGrid(CacheRecord state, r22 gridState, boolean compact, String selectedId, k71 retryFocus, k71 gridFocus,
            qb1 onCardFocused, cb1 onOpen, ab1 retry, aj2 modifier, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1650142377);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(compact) ? 32 : 16)
                | (composer.changed(selectedId) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x193) != 0x192)) {
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), modifier);
            List items = state.items;
            gridState.count = items.size();
            if (!state.errors.isEmpty()) {
                composer.startReplaceGroup(-1650142378);
                TextComposables.Text(StringResources.formattedStringResource(R.string.vod_failed, new Object[] {state.errors.get(0).message},
                        composer), null, AppColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
                ActionButtonKt.ActionButton(0, 24, retry, composer, PlayerUiHelpers.chainModifier(Modifier.Companion, retryFocus),
                        StringResources.stringResource(R.string.action_retry, composer), false, false);
                composer.endGroup(false);
            } else if (items.isEmpty()) {
                composer.startReplaceGroup(-1650142379);
                TextComposables.Text(StringResources.stringResource(state.loaded && !state.loading ? R.string.vod_empty : R.string.vod_loading,
                        composer), null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1650142380);
                int columns = compact ? 3 : 5;
                for (int start = 0; start < items.size(); start += columns) {
                    composer.startMovableGroup(-1650142381, keyOf(items.get(start)));
                    NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
                    for (int index = start; index < Math.min(start + columns, items.size()); index++) {
                        Object item = items.get(index);
                        String key = keyOf(item);
                        int position = index;
                        Modifier card = index == 0 ? PlayerUiHelpers.chainModifier(Modifier.Companion, gridFocus) : Modifier.Companion;
                        card = card.then(new ModifierElement("onFocus", (ab1) () -> onCardFocused.g(position, key)));
                        if (!compact && key.equals(selectedId)) {
                            card = card.then(new ModifierElement("background", AppColors.ACCENT));
                        }
                        CollectionUtils.renderCard(titleOf(item), 120.0F, 180.0F, () -> onOpen.a(key), () -> Unit.INSTANCE, card, null, null,
                                NO_POSTER, composer, 0, 192);
                    }
                    composer.endNode();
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
                vodGrid(state, gridState, compact, selectedId, retryFocus, gridFocus, onCardFocused, onOpen, retry, modifier, (UiComposer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
