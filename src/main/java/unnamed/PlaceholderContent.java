/*
 * The first panel of the live screen (AdaptivePanelsLayout's first content, given the panel's
 * modifier): the group tabs in a column, every channel ("Chaînes en direct"), the favourite
 * channels ("Favoris"), then one tab per group, a group the parental lock hides marked with a
 * lock. The selected tab is the primary one; a click selects the tab's filter (onSelect), Back
 * leaves the screen (onBack). The first tab carries the panel's focus requester. The guide value
 * is the one both panels get; the tabs do not show it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PlaceholderContent implements Function3 {
    public final SeekRecord model;
    public final ColorSet colors;
    public final k71 focus;
    public final ab1 onBack;
    public final cb1 onSelect;
    public final ValueHolder guide;

    public PlaceholderContent(SeekRecord model, ColorSet colors, k71 focus, ab1 onBack, cb1 onSelect, ValueHolder guide) {
        this.model = model;
        this.colors = colors;
        this.focus = focus;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.guide = guide;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        BackHandlers.backHandler(true, onBack, composer, 0, 0);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0),
                modifier.then(new ModifierElement("background", colors.background)));
        FilterOption selected = model.getFilter();
        boolean first = true;
        for (SeekItem tab : model.getGroups()) {
            FilterOption option = tab.getOption();
            String label;
            if (option == AllShelf.INSTANCE) {
                label = StringResources.stringResource(R.string.home_row_live, composer);
            } else if (option == NoFilter.INSTANCE) {
                label = StringResources.stringResource(R.string.home_row_favorites, composer);
            } else {
                label = (tab.getHidden() ? "\uD83D\uDD12 " : "") + ((SeekTarget) option).getName();
            }
            boolean isSelected = option == selected || option instanceof SeekTarget && selected instanceof SeekTarget
                    && ((SeekTarget) option).getName().equals(((SeekTarget) selected).getName());
            composer.startMovableGroup(-1112989671, label);
            Modifier entry = first ? PlayerUiHelpers.chainModifier(Modifier.Companion, focus) : Modifier.Companion;
            ActionButtonKt.ActionButton(0, 16, (Function0) () -> {
                onSelect.a(option);
                return Unit.INSTANCE;
            }, composer, entry, label, isSelected, false);
            composer.endMovableGroup();
            first = false;
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
