/*
 * The home's side panel (a composable block): the featured movie (its button, onCloseClick, opens
 * it as its card would; shown once the home is loaded) and, in the narrow layout, where the
 * navigation panel is not shown, the four shortcuts (HomeShortcutsContent kind 1 over the
 * navigator) and the settings. The named elements get their modifiers from a StringLookupLambda
 * (kind 3) over the layout's focus requesters; defaults holds the home's rows (HomeFocusState),
 * whose featured movie the panel shows.
 */
package unnamed;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class PanelContentLambda implements Function2 {
    private final boolean narrowLayout;
    private final BannerNavigator navigator;
    private final boolean compact;
    private final float panelWidth;
    private final float padding;
    private final ThemeColorsHolder colors;
    private final boolean expanded;
    private final NullaryFunction onCloseClick;
    private final Map strings;
    private final UnaryFunction contentFactory;
    private final String[] keys;
    private final boolean[] flags;
    private final StateHolder defaults;

    // shortHeight and onDismiss (the empty home's playlists, which the header shows) are not read.
    public PanelContentLambda(boolean narrowLayout, BannerNavigator navigator, boolean compact, float panelWidth, boolean shortHeight,
            float padding, ThemeColorsHolder colors, boolean expanded, NullaryFunction onCloseClick, NullaryFunction onDismiss,
            Map strings, UnaryFunction contentFactory, String[] keys, boolean[] flags, StateHolder defaults) {
        this.narrowLayout = narrowLayout;
        this.navigator = navigator;
        this.compact = compact;
        this.panelWidth = panelWidth;
        this.padding = padding;
        this.colors = colors;
        this.expanded = expanded;
        this.onCloseClick = onCloseClick;
        this.strings = strings;
        this.contentFactory = contentFactory;
        this.keys = keys;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StringLookupLambda lookup = new StringLookupLambda(strings, contentFactory, keys, flags, defaults, (byte) 3);
            androidx.compose.ui.Modifier panel = ModifierFactory.background(
                    Padding.symmetricPadding(narrowLayout ? androidx.compose.ui.Modifier.Companion : SharedStatics.withSize(ModifierRoot.INSTANCE, panelWidth),
                            padding, 0.0f, 2), colors.panel, ColorUtils.DEFAULT_SHAPE);
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), panel);
            CatalogItem featured = ((HomeFocusState) defaults.state.getValue()).feed.getFeatured();
            if (expanded && featured != null) {
                composer.startReplaceGroup(-2039202950);
                ActionButtonKt.ActionButton(0, 16, onCloseClick, composer, (Modifier) lookup.invoke("featured"), featured.name, true, compact);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2039202951);
                composer.endGroup(false);
            }
            if (narrowLayout) {
                composer.startReplaceGroup(-2039202952);
                NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), androidx.compose.ui.Modifier.Companion);
                new HomeShortcutsContent((Function1) navigator::navigate, lookup, compact).invoke(ItemScope.INSTANCE, composer, 0);
                composer.endNode();
                ActionButtonKt.ActionButton(0, 16, () -> navigator.navigate(Destination.Settings), composer,
                        (Modifier) lookup.invoke("settings"), StringResources.stringResource(R.string.action_settings, composer), false, compact);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2039202953);
                composer.endGroup(false);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
