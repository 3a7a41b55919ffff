/*
 * Composable body that lays out a banner screen from its size constraints. It picks compact, short
 * or wide sizing from maxWidth and maxHeight, and it checks whether the device is a TV. It then
 * emits a vertically scrolling column with a header, an optional import banner, and either a
 * content pane (an item is selected) or a main pane. Lookups and callbacks are remembered and
 * rebuilt only when their captured inputs change. An optional navigation panel sits beside the
 * column, and an optional footer follows it.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Every input is captured once at construction and read on each invoke, which passes subsets to
 * child builders and remembered lambdas.
 */
public final class AdBannerComposable implements Function3 {
    public final AdBannerConfig config;
    public final BannerNavigator navigator;
    public final boolean showFooter;
    public final ThemeColorsHolder colors;
    public final boolean expanded;
    public final NullaryFunction onCloseClick;
    public final NullaryFunction onDismiss;
    public final Map strings;
    public final UnaryFunction contentFactory;
    public final String[] keys;
    public final boolean[] flags;
    public final StateHolder defaults;
    public final InsetsState insets;
    public final ScreenSize screenSize;
    public final UnaryFunction bodyContent;
    public final BannerModel banner;
    public final NullaryFunction onBannerPrimary;
    public final NullaryFunction onBannerSecondary;
    public final NullaryFunction onBannerClose;
    public final HashMap imageCache;
    public final UnaryFunction dismissContent;
    public final StateHolder theme;

    /**
     * Arrays, maps and callbacks are stored as passed, not copied, so the caller's keys and flags
     * arrays stay shared with this instance.
     */
    public AdBannerComposable(AdBannerConfig config, BannerNavigator navigator, boolean showFooter, ThemeColorsHolder colors,
            boolean expanded, NullaryFunction onCloseClick, NullaryFunction onDismiss, Map strings,
            UnaryFunction contentFactory, String[] keys, boolean[] flags, StateHolder defaults, InsetsState insets,
            ScreenSize screenSize, UnaryFunction bodyContent, BannerModel banner, NullaryFunction onBannerPrimary,
            NullaryFunction onBannerSecondary, NullaryFunction onBannerClose, HashMap imageCache,
            UnaryFunction dismissContent, StateHolder theme) {
        this.config = config;
        this.navigator = navigator;
        this.showFooter = showFooter;
        this.colors = colors;
        this.expanded = expanded;
        this.onCloseClick = onCloseClick;
        this.onDismiss = onDismiss;
        this.strings = strings;
        this.contentFactory = contentFactory;
        this.keys = keys;
        this.flags = flags;
        this.defaults = defaults;
        this.insets = insets;
        this.screenSize = screenSize;
        this.bodyContent = bodyContent;
        this.banner = banner;
        this.onBannerPrimary = onBannerPrimary;
        this.onBannerSecondary = onBannerSecondary;
        this.onBannerClose = onBannerClose;
        this.imageCache = imageCache;
        this.dismissContent = dismissContent;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope constraintsScope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit of mask 6 is set, the scope's change status is unknown, so it is asked
        // for: 4 if changed, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // The body runs unless the masked bits equal 18; for example changed 18 gives 18 & 19 =
        // 18, so the second argument is false, while changed 4 gives 4 and the body may run.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Widths under 600 count as compact; for example maxWidth 412 gives compactWidth true.
            boolean compactWidth = FloatCell.compare(constraintsScope.maxWidth(), 600.0f) < 0;
            Context context = (Context) composer.consume(LocalProvider.localContext);
            boolean contextChanged = composer.changed(context);
            Object isTvValue = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // Remembered per context: whether the device is a leanback (TV) device.
            if (contextChanged || isTvValue == empty) {
                isTvValue = context.getPackageManager().hasSystemFeature("android.software.leanback");
                composer.updateRememberedValue(isTvValue);
            }
            boolean isTv = (Boolean) isTvValue;
            // alternateLayout is read here but used only by the layout toggle lambda in the main
            // pane branch.
            boolean alternateLayout = ((LayoutMode) ((LayoutModeHolder) composer.consume(ThemeOptions.localLayoutMode)).state.getValue()).mode == 1;
            // shortHeight can be true only when the width is not compact, so a compact width
            // always takes the 16 padding and the 250 panel width.
            boolean shortHeight = !compactWidth && FloatCell.compare(constraintsScope.maxHeight(), 480.0f) < 0;
            float horizontalPadding;
            if (compactWidth) {
                horizontalPadding = 16.0f;
            } else if (shortHeight) {
                horizontalPadding = 32.0f;
            } else {
                horizontalPadding = 48.0f;
            }
            AdBannerConfig config = this.config;
            boolean nothingSelected = config.selectedItem == null;
            // Every non-TV device is narrow; the wide layout needs a TV that is neither compact
            // nor short.
            boolean narrowLayout = !isTv || compactWidth || shortHeight;
            float panelWidth;
            // Example: a non-TV device with maxHeight 500 gives 500 × 0.45 = 225, inside 170–320;
            // a wide TV layout with maxHeight 900 gives 360, clamped to 300.
            if (compactWidth) {
                panelWidth = 250.0f;
            } else if (narrowLayout) {
                float scaled = constraintsScope.maxHeight() * 0.45f;
                panelWidth = ((FloatCell) CoroutineUtils.coerceIn(new FloatCell(scaled), new FloatCell(170.0f), new FloatCell(320.0f))).value;
            } else {
                float scaled = constraintsScope.maxHeight() * 0.4f;
                panelWidth = ((FloatCell) CoroutineUtils.coerceIn(new FloatCell(scaled), new FloatCell(170.0f), new FloatCell(300.0f))).value;
            }
            // The panel lambda is built once per composition and then used in exactly one place:
            // rendered inline in the wide layout, or passed to mainPane as sidePanel in the narrow
            // one.
            ComposableBlock panelContent = ComposableLambdas.rememberComposableLambda(-2039202954,
                    new PanelContentLambda(narrowLayout, this.navigator, compactWidth, panelWidth, shortHeight, horizontalPadding,
                            this.colors, this.expanded, this.onCloseClick, this.onDismiss, this.strings, this.contentFactory,
                            this.keys, this.flags, this.defaults), composer);
            // The navigation panel appears only in the wide layout with no item selected; for
            // example panelWidth 300 sizes it to 440 at the top-end, filling 0.72 of the space.
            if (nothingSelected && !narrowLayout) {
                // Each branch opens a group with its own key, even when empty, so the composer's
                // slot table stays aligned when the branch flips between recompositions.
                composer.startReplaceGroup(-1101764944);
                BannerScreenParts.navigationPanel(this.navigator, compactWidth,
                        SharedStatics.withSize(SharedStatics.fillFraction(constraintsScope.align(UiConstants.topEndAlignment), 0.72f), panelWidth + 140.0f),
                        composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1101516045);
                composer.endGroup(false);
            }
            // Roomy screens get a top padding of 20; compact or short ones get 12.
            Modifier columnModifier = Padding.padding(SearchBoxKt.verticalScroll(ModifierFactory.FILL_MAX_SIZE, ScrollStates.rememberScrollState(composer)),
                    0.0f, !compactWidth && !shortHeight ? 20.0f : 12.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = TextInputSession.columnMeasurePolicy(SearchBoxKt.top, UiConstants.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // The column node is reused when recomposing and created only when inserting; its
            // measure policy, locals, key hash and modifier are then set in that order. The node
            // stays open until end(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(TreeNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            String title = config.title;
            boolean hasItems = !config.items.isEmpty();
            // Bitwise or, not short-circuit or, keeps every changed() check running, so each input
            // is recorded on every pass even after one is found changed.
            boolean headerLookupChanged = composer.changed(this.contentFactory) | composer.changedInstance(this.keys)
                    | composer.changedInstance(this.flags) | composer.changed(this.defaults) | composer.changedInstance(this.strings);
            Object headerLookupValue = composer.rememberedValue();
            if (headerLookupChanged || headerLookupValue == empty) {
                headerLookupValue = new StringLookupLambda(this.strings, this.contentFactory, this.keys, this.flags, this.defaults, (byte) 0);
                composer.updateRememberedValue(headerLookupValue);
            }
            UnaryFunction headerLookup = (UnaryFunction) headerLookupValue;
            Object themeActionValue = composer.rememberedValue();
            // The theme action is created only on first composition and never rebuilt, even if
            // theme would differ later.
            if (themeActionValue == empty) {
                themeActionValue = new StateAction(this.theme, (byte) 6);
                composer.updateRememberedValue(themeActionValue);
            }
            NullaryFunction themeAction = (NullaryFunction) themeActionValue;
            InsetsState insets = this.insets;
            ScreenSize screenSize = this.screenSize;
            // The screen action is rebuilt whenever the insets instance or the screen size
            // changes.
            boolean screenActionChanged = composer.changedInstance(insets) | composer.changed(screenSize);
            Object screenActionValue = composer.rememberedValue();
            if (screenActionChanged || screenActionValue == empty) {
                screenActionValue = new PairAction(insets, screenSize, (byte) 22);
                composer.updateRememberedValue(screenActionValue);
            }
            NullaryFunction screenAction = (NullaryFunction) screenActionValue;
            UnaryFunction bodyContent = this.bodyContent;
            BannerScreenParts.header(title, hasItems, this.expanded, compactWidth, horizontalPadding, headerLookup, themeAction,
                    screenAction, bodyContent, composer, 1572864);
            // A 12 spacer separates the header from the banner; the banner's primary and close
            // labels are resolved from the string lookups by key.
            if (this.banner != null) {
                composer.startReplaceGroup(192576676);
                ModifierRoot root = ModifierRoot.INSTANCE;
                Spacers.spacer(composer, SharedStatics.withSize(root, 12.0f));
                ImportBannerKt.ImportBanner(this.banner, this.onBannerPrimary, this.onBannerSecondary, this.onBannerClose,
                        Padding.symmetricPadding(root, horizontalPadding, 0.0f, 2),
                        BannerScreenParts.resolveString(this.strings, this.contentFactory, this.keys, this.flags, this.defaults, "banner_primary"),
                        BannerScreenParts.resolveString(this.strings, this.contentFactory, this.keys, this.flags, this.defaults, "banner_close"),
                        compactWidth, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(193104265);
                composer.endGroup(false);
            }
            // With an item selected, the content pane takes weight 1 and fills the rest of the
            // column's height; otherwise the main pane does.
            if (!nothingSelected) {
                composer.startReplaceGroup(193135854);
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                boolean contentLookupChanged = composer.changed(this.contentFactory) | composer.changedInstance(this.keys)
                        | composer.changedInstance(this.flags) | composer.changed(this.defaults) | composer.changedInstance(this.strings);
                Object contentLookupValue = composer.rememberedValue();
                if (contentLookupChanged || contentLookupValue == empty) {
                    contentLookupValue = new StringLookupLambda(this.strings, this.contentFactory, this.keys, this.flags, this.defaults, (byte) 1);
                    composer.updateRememberedValue(contentLookupValue);
                }
                BannerScreenParts.contentPane(config, compactWidth, shortHeight, horizontalPadding, this.expanded, weight,
                        (UnaryFunction) contentLookupValue, bodyContent, this.onBannerSecondary, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(193325295);
                // This nested group renders the panel inline only in the wide layout; the narrow
                // layout opens an empty group instead.
                if (!narrowLayout) {
                    composer.startReplaceGroup(-825047677);
                    panelContent.invoke(composer, 6);
                } else {
                    composer.startReplaceGroup(193335401);
                }
                composer.endGroup(false);
                // The item lookup does not capture strings, so strings is left out of its change
                // check.
                boolean itemLookupChanged = composer.changed(this.contentFactory) | composer.changedInstance(this.keys)
                        | composer.changedInstance(this.flags) | composer.changed(this.defaults);
                Object itemLookupValue = composer.rememberedValue();
                if (itemLookupChanged || itemLookupValue == empty) {
                    itemLookupValue = new LookupLambda(this.contentFactory, this.keys, this.flags, this.defaults, (byte) 2);
                    composer.updateRememberedValue(itemLookupValue);
                }
                UnaryFunction itemLookup = (UnaryFunction) itemLookupValue;
                // The panel goes to mainPane only in the narrow layout, where it was not rendered
                // inline; the wide layout passes null.
                ComposableBlock sidePanel = !narrowLayout ? null : panelContent;
                // The toggle is rebuilt when alternateLayout, the insets instance or the screen
                // size changes.
                boolean toggleChanged = composer.changed(alternateLayout) | composer.changedInstance(insets) | composer.changed(screenSize);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new LayoutToggleLambda(alternateLayout, insets, screenSize);
                    composer.updateRememberedValue(toggleValue);
                }
                UnaryFunction layoutToggle = (UnaryFunction) toggleValue;
                boolean paneLookupChanged = composer.changed(this.contentFactory) | composer.changedInstance(this.keys)
                        | composer.changedInstance(this.flags) | composer.changed(this.defaults) | composer.changedInstance(this.strings);
                Object paneLookupValue = composer.rememberedValue();
                if (paneLookupChanged || paneLookupValue == empty) {
                    paneLookupValue = new StringLookupLambda(this.strings, this.contentFactory, this.keys, this.flags, this.defaults, (byte) 2);
                    composer.updateRememberedValue(paneLookupValue);
                }
                UnaryFunction paneLookup = (UnaryFunction) paneLookupValue;
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                BannerScreenParts.mainPane(this.colors, config, screenSize, compactWidth, horizontalPadding, this.expanded,
                        this.imageCache, itemLookup, sidePanel, layoutToggle, this.dismissContent, paneLookup, bodyContent,
                        weight, composer, 8);
                composer.endGroup(false);
            }
            // Closes the column node begun at startReusableNode; everything emitted before this
            // point lies inside the scrolling column.
            composer.endGroup(true);
            // The footer screen is emitted after the column closes, so it is not part of the
            // scrolled content.
            if (this.showFooter) {
                composer.startReplaceGroup(-1098799360);
                ImportBannerKt.ImportScreen(config.details, config.title, this.onBannerPrimary, this.onBannerSecondary,
                        this.onBannerClose, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1098535085);
                composer.endGroup(false);
            }
        } else {
            // When the inputs are unchanged and skipping is allowed, the whole group is reused as
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
