/*
 * The parts of the home layout (AdBannerComposable), on the renderer stand-in:
 * - header: the playlist's name; once the home is loaded with no row, the empty home's buttons
 *   (the playlists, to add or import one, and the settings; both pass the licence gate);
 * - navigationPanel: in the wide layout, the settings at the top end of the screen;
 * - contentPane: the item shown in place of the rows (the home state's in-place playback, an
 *   ItemSelected of DispatchLambda kind 23): its name, and retry;
 * - mainPane: with more than one playlist, the playlist picker (ShowFilteredList) until a choice,
 *   which goes to dismissContent (the playlist view model's selectPlaylist), or back closes it;
 *   the rows (ComposeRenderUtils.RenderRowHeader: a card's click goes to bodyContent, its
 *   focus to itemLookup), then the side panel in the narrow layout (sidePanel), or the four
 *   shortcuts in the wide one (layoutToggle opens their destinations);
 * - resolveString: the modifier of a named element (StringLookupLambda kind 2).
 * The parts take what the layout hands them; a part reads only what it shows (the header does not
 * read bodyContent, the in-place pane its size flags, the main pane screenSize and loaded).
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

public final class BannerScreenParts {
    private BannerScreenParts() {
    }

    public static void header(String title, boolean hasItems, boolean loaded, boolean compact, float padding, UnaryFunction lookup,
            NullaryFunction themeAction, NullaryFunction screenAction, UnaryFunction bodyContent, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1101764940);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0),
                Padding.symmetricPadding(androidx.compose.ui.Modifier.Companion, padding, 0.0f, 2));
        TextComposables.Text(title != null ? title : "", null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                composer, 0, 0, 0);
        if (loaded && !hasItems) {
            composer.startReplaceGroup(-1101764941);
            NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), androidx.compose.ui.Modifier.Companion);
            ActionButtonKt.ActionButton(0, 16, themeAction, composer, (Modifier) lookup.invoke("playlists"),
                    StringResources.stringResource(R.string.action_playlists, composer), true, compact);
            ActionButtonKt.ActionButton(0, 16, screenAction, composer, (Modifier) lookup.invoke("settings"),
                    StringResources.stringResource(R.string.action_settings, composer), false, compact);
            composer.endNode();
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1101764942);
            composer.endGroup(false);
        }
        composer.endNode();
        composer.endGroup(false);
    }

    public static void navigationPanel(BannerNavigator navigator, boolean compact, androidx.compose.ui.Modifier modifier,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1101764943);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), modifier);
        ActionButtonKt.ActionButton(0, 16, () -> navigator.navigate(Destination.Settings), composer, androidx.compose.ui.Modifier.Companion,
                StringResources.stringResource(R.string.action_settings, composer), false, compact);
        composer.endNode();
        composer.endGroup(false);
    }

    public static void contentPane(AdBannerConfig config, boolean compact, boolean shortHeight, float padding, boolean loaded,
            LayoutWeightElement weight, UnaryFunction lookup, UnaryFunction bodyContent, NullaryFunction onRetry, UiComposer composer,
            int changed) {
        composer.startReplaceGroup(-1101764944);
        Object selected = config.selectedItem;
        String name = selected instanceof PlaybackSnapshot ? ((PlaybackSnapshot) selected).name : String.valueOf(selected);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0),
                Padding.symmetricPadding(androidx.compose.ui.Modifier.Companion.then(weight), padding, 0.0f, 2));
        TextComposables.Text(name, null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        ActionButtonKt.ActionButton(0, 16, onRetry, composer, (Modifier) lookup.invoke("retry"),
                StringResources.stringResource(R.string.action_retry, composer), false, compact);
        composer.endNode();
        composer.endGroup(false);
    }

    public static void mainPane(ThemeColorsHolder colors, AdBannerConfig config, ScreenSize screenSize, boolean compact, float padding,
            boolean loaded, HashMap requesters, UnaryFunction itemLookup, ComposableBlock sidePanel, UnaryFunction layoutToggle,
            UnaryFunction dismissContent, UnaryFunction lookup, UnaryFunction bodyContent, LayoutWeightElement weight, UiComposer composer,
            int changed) {
        composer.startReplaceGroup(-1101764945);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), androidx.compose.ui.Modifier.Companion.then(weight));
        // The playlist picker stays open, for the composition's life, until a choice or back.
        Object picker = composer.rememberedValue();
        if (picker == ComposerEmpty.INSTANCE) {
            picker = or3.G(true);
            composer.updateRememberedValue(picker);
        }
        km2 open = (km2) picker;
        if (config.playlists.size() > 1 && (Boolean) open.getValue()) {
            composer.startReplaceGroup(-1101764949);
            CommonUtilsKt.ShowFilteredList(config.playlists, config.selectedId, id -> {
                open.setValue(false);
                return dismissContent.invoke(id);
            }, () -> {
                open.setValue(false);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1101764950);
            composer.endGroup(false);
        }
        // The rows, each keyed by its key; the cards' focus requesters are kept by card id.
        for (Object section : config.items) {
            dl1 row = (dl1) section;
            composer.startMovableGroup(-1101764946, row.a);
            ComposeRenderUtils.RenderRowHeader(row, colors.cards, true, padding, requesters, (cb1) bodyContent::invoke,
                    (cb1) itemLookup::invoke, composer, 0);
            composer.endMovableGroup();
        }
        if (sidePanel != null) {
            composer.startReplaceGroup(-1101764947);
            sidePanel.invoke(composer, 6);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1101764948);
            NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), androidx.compose.ui.Modifier.Companion);
            new HomeShortcutsContent((Function1) layoutToggle, lookup, compact).invoke(ItemScope.INSTANCE, composer, 0);
            composer.endNode();
            composer.endGroup(false);
        }
        composer.endNode();
        composer.endGroup(false);
    }

    public static Modifier resolveString(Map strings, UnaryFunction contentFactory, String[] keys, boolean[] flags, StateHolder defaults,
            String key) {
        return (Modifier) new StringLookupLambda(strings, contentFactory, keys, flags, defaults, (byte) 2).invoke(key);
    }
}
