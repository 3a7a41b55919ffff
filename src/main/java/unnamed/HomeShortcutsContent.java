/*
 * Supplies composable content with two bodies chosen by kind. Kind 0 renders a cell list whose
 * padding, cell sizing, item width and spacings follow the compact flag, passing a remembered
 * SizedContent built from the content and item width. Kind 1 emits four shortcut tiles in fixed
 * order (favorites, resume, guide, playlists), each with a label from resources, a remembered
 * click action wrapping onSelect, and a modifier obtained from modifierFor by a string key. Both
 * bodies skip to the group end when shouldExecute declines, and remembered values are rebuilt only
 * when their inputs changed or nothing was stored yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import biz.smartview.tv.R;

public final class HomeShortcutsContent implements Function3 {
    public final kotlin.Function content;
    public final Object target;
    public final boolean compact;
    public final byte kind;

    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.INSTANCE;
        switch (kind) {
            case 0:
                ModifierSet modifierSet = (ModifierSet) this.target;
                Function2 binaryOperation = (Function2) this.content;
                ConstraintsScope scope = (ConstraintsScope) arg;
                UiComposer composer = (UiComposer) arg2;
                int changedFlags = (Integer) arg3;
                scope.getClass();
                // When these bits of changedFlags are clear, the composer is asked whether the
                // scope changed and the flags record its answer before the execute decision.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= true != composer.changed(scope) ? 2 : 4;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    boolean compact = this.compact;
                    float gap = 12.0f;
                    float padding;
                    if (compact) {
                        padding = 4.0f;
                    } else {
                        padding = 12.0f;
                    }
                    float itemWidth;
                    if (compact) {
                        // fit as many columns of at least 116 as the width allows
                        float available = scope.maxWidth() - 2.0f * padding;
                        // Worked case: maxWidth 500 with compact padding 4 leaves 492, (492 + 12)
                        // / 116 truncates to 4 columns, and each item is (492 - 3 * 12) / 4 = 114
                        // wide.
                        int columns = (int) ((available + 12.0f) / 116.0f);
                        // Narrow widths still get one column: with 50 available, (50 + 12) / 116
                        // truncates to 0, is raised to 1, and the item takes the full 50.
                        if (columns < 1) {
                            columns = 1;
                        }
                        itemWidth = (available - (columns - 1) * 12.0f) / columns;
                    } else {
                        // Non-compact layouts use a fixed 132 item width with padding 12.
                        itemWidth = 132.0f;
                    }
                    float firstSpacing;
                    CellSizing cellSizing;
                    // Compact uses adaptive cells of 104 with a first spacing of 12; otherwise
                    // default cells with 20.
                    if (compact) {
                        cellSizing = new AdaptiveCells(104.0f);
                        firstSpacing = 12.0f;
                    } else {
                        cellSizing = new DefaultCells();
                        firstSpacing = 20.0f;
                    }
                    // The second spacing is 12 when compact and 16 otherwise; render receives the
                    // second spacing before the first.
                    SpacedBy spacing = new SpacedBy(firstSpacing, new CenterAlignment());
                    float secondSpacing = !compact ? 16.0f : gap;
                    SpacedBy spacing2 = new SpacedBy(secondSpacing, new CenterAlignment());
                    Padding paddingValues = new Padding(padding, padding, padding, padding);
                    ScrollConfig scrollConfig = ScrollDefaults.DEFAULT;
                    // The non-short-circuit | makes both change checks run on every pass.
                    boolean changed = composer.changed(binaryOperation) | composer.changed(itemWidth);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Rebuilt when either the content or the computed item width changed, so a
                        // resize yields a new SizedContent.
                        remembered = new SizedContent(binaryOperation, itemWidth, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    CursorUtil.render(cellSizing, scrollConfig, modifierSet, paddingValues, spacing2, spacing, null, false, null, (Function1) remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Function1 onSelect = (Function1) this.target;
                Function1 modifierFor = (Function1) this.content;
                ItemScope itemScope = (ItemScope) arg;
                UiComposer composer2 = (UiComposer) arg2;
                int changedFlags2 = (Integer) arg3;
                itemScope.getClass();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    // Each tile pairs a label, a ClickLambda variant over onSelect (6 to 9 in tile
                    // order) rebuilt when onSelect changes, and the modifier returned for its key;
                    // all tiles share the compact flag.
                    String favoritesLabel = StringResources.stringResource(R.string.home_shortcut_favorites, composer2);
                    boolean favoritesChanged = composer2.changed(onSelect);
                    Object favoritesAction = composer2.rememberedValue();
                    if (favoritesChanged || favoritesAction == empty) {
                        favoritesAction = new ClickLambda(onSelect, (byte) 6);
                        composer2.updateRememberedValue(favoritesAction);
                    }
                    Action action = (Action) favoritesAction;
                    Modifier favoritesModifier = (Modifier) modifierFor.invoke("favorites");
                    boolean compact2 = this.compact;
                    ShortcutTile.show(0, 8, action, composer2, favoritesModifier, favoritesLabel, false, compact2);
                    String resumeLabel = StringResources.stringResource(R.string.home_shortcut_resume, composer2);
                    boolean resumeChanged = composer2.changed(onSelect);
                    Object resumeAction = composer2.rememberedValue();
                    if (resumeChanged || resumeAction == empty) {
                        resumeAction = new ClickLambda(onSelect, (byte) 7);
                        composer2.updateRememberedValue(resumeAction);
                    }
                    ShortcutTile.show(0, 8, (Action) resumeAction, composer2, (Modifier) modifierFor.invoke("resume"), resumeLabel, false, compact2);
                    String guideLabel = StringResources.stringResource(R.string.home_shortcut_guide, composer2);
                    boolean guideChanged = composer2.changed(onSelect);
                    Object guideAction = composer2.rememberedValue();
                    if (guideChanged || guideAction == empty) {
                        guideAction = new ClickLambda(onSelect, (byte) 8);
                        composer2.updateRememberedValue(guideAction);
                    }
                    ShortcutTile.show(0, 8, (Action) guideAction, composer2, (Modifier) modifierFor.invoke("guide"), guideLabel, false, compact2);
                    String playlistsLabel = StringResources.stringResource(R.string.action_playlists, composer2);
                    boolean playlistsChanged = composer2.changed(onSelect);
                    Object playlistsAction = composer2.rememberedValue();
                    if (playlistsChanged || playlistsAction == empty) {
                        playlistsAction = new ClickLambda(onSelect, (byte) 9);
                        composer2.updateRememberedValue(playlistsAction);
                    }
                    ShortcutTile.show(0, 8, (Action) playlistsAction, composer2, (Modifier) modifierFor.invoke("playlists"), playlistsLabel, false, compact2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Kind 1: target is the selection callback and content supplies a modifier for each shortcut
     * key.
     */
    public HomeShortcutsContent(Function1 target, Function1 content, boolean compact) {
        this.kind = (byte) 1;
        this.target = target;
        this.content = content;
        this.compact = compact;
    }

    /**
     * Kind 0: target is the modifier set for the list and content is the operation wrapped into
     * each cell's SizedContent.
     */
    public HomeShortcutsContent(boolean compact, ModifierSet target, Function2 content) {
        this.kind = (byte) 0;
        this.compact = compact;
        this.target = target;
        this.content = content;
    }
}
