/*
 * Builds the Compose UI for an import: a full-screen blocking card (ImportScreen) and a compact
 * banner (ImportBanner). Both render either an ImportProgress with a running count or an
 * ImportFailure with a translated error and retry and close actions. Each function opens a restart
 * group, folds per-parameter change bits into a dirty mask, skips its body when the composer
 * allows, and registers a restart block that re-invokes it with the same arguments. Layout nodes
 * are opened with startReusableNode and configured before their children are emitted.
 * errorMessageRes maps error keys to message resources.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import android.content.res.Configuration;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import biz.smartview.tv.R;

import sn.webntic.sunuplayer.ui.home.ImportState;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class ImportBannerKt {
    /**
     * Packed color value used as the backdrop behind the full-screen import card.
     */
    public static final long bannerColor = ColorUtils.Color(3423407892L);

    /**
     * Draws text in the theme's body style and color. The text's change bits are 2 when reported
     * unchanged and 4 when changed. With changed 0 and the same text, dirty is 2, dirty & 3 equals
     * 2, and the composer may skip the body.
     */
    public static final void BodyText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-785082960);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TypographyStyle style = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).bodyStyle;
            TextComposables.Text(text, null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 0xe, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this function with the original text and changed value when the scope is
            // invalidated. TitleText uses the same block class with tag 3, so the tag tells the
            // two apart.
            scope.updateBlock = new TextRestartBlock(text, changed, (byte) 2);
        }
    }

    public static final void ImportDialog(String title, String name, String placeholder, Callback onConfirm,
            Callback onCancel, String initialUrl, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-196771277);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changed(placeholder) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // Bit 0x20 of defaults means initialUrl was omitted. Its slot is then marked with 0x30000
        // so the value never counts as changed, and url is null while the body runs.
        int urlDefault = defaults & 0x20;
        int dirty2;
        String url;
        if (urlDefault != 0) {
            dirty2 = dirty | 0x30000;
            url = initialUrl;
        } else {
            url = initialUrl;
            dirty2 = dirty | (composer.changed(initialUrl) ? 131072 : 65536);
        }
        // 0x12493 picks bit 0 and the low bit of each of six two-bit slots; the body is skipped
        // only when the result is 74898, with every slot reporting unchanged. onCancel's slot gets
        // no changed() check here, so its bits come only from the caller's changed value.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            if (urlDefault != 0) {
                url = null;
            }
            // onCancel goes both to the dialog host and to the content, whose lambda is remembered
            // under a fixed key.
            DialogHost.Dialog(onCancel, new DialogOptions(3), ComposableLambdas.rememberComposableLambda(-832122820,
                    new ImportDialogContent(title, url, name, onConfirm, placeholder, onCancel), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // url here equals initialUrl when the body was skipped, but is null when the default
            // applied; the original changed and defaults masks are passed on unchanged.
            scope.updateBlock = new ImportDialogRestartBlock(title, name, placeholder, onConfirm, onCancel, url, changed, defaults);
        }
    }

    /**
     * Chooses between two layouts. With animate set and a failure state, a full-width column
     * stacks the message above a wrapping row of buttons; otherwise one vertically centered row
     * holds a weighted label and its buttons. Any state that is neither progress nor failure ends
     * in MediaFactory.throwUnexpected.
     */
    public static final void ImportBanner(ImportState state, Callback onCancel, Callback onRetry, Callback onDismiss,
            Modifier modifier, Modifier buttonModifier, Modifier dismissModifier, boolean animate,
            UiComposer composer, int changed) {
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = LayoutConstants.SET_LOCALS;
        NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
        Shape shape = ColorUtils.DEFAULT_SHAPE;
        composer.startRestartGroup(-248083394);
        // Eight parameters take two bits each, starting at bit 1. For example, a changed
        // buttonModifier sets 131072 and an unchanged one sets 65536.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(buttonModifier) ? 131072 : 65536)
                | (composer.changed(dismissModifier) ? 1048576 : 524288)
                | (composer.changed(animate) ? 8388608 : 4194304);
        ScopeUpdate scope;
        ImportBannerRestartBlock restart;
        // 0x492493 checks bit 0 plus the low bit of all eight slots; 4793490 is the pattern in
        // which every slot reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            float weight = 1.0F;
            NodeFactory factory = NodeFactory.CONSTRUCTOR;
            if (animate && state instanceof ImportFailure) {
                // Compact failure layout: the message above a flowing row of buttons
                composer.startReplaceGroup(986678513);
                // Column chain: fill the width, clip to the button shape, paint the surface
                // background, then pad by 16 and 12.
                Modifier columnModifier = PaddingUtils.symmetricPadding(ModifierFactory.background(
                        ModifierFactory.clip(ModifierFactory.fillMaxWidth(modifier, 1.0F), ActionButtonKt.BUTTON_SHAPE),
                        AppColors.SURFACE, shape), 16.0F, 12.0F);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                        new SpacedBy(12.0F, new SpacingAlignment()), LayoutConstants.START, composer, 6);
                // Node setup order: capture the key hash, locals and materialized modifier, then
                // open a reusable node. The node is created on first insertion and reused
                // otherwise, then gets its policy, locals, key hash and modifier. A later
                // endGroup(true) closes it.
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, locals);
                RememberHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized);
                // The specific error resource is resolved first and substituted into the shared
                // failure template.
                String message = StringResources.formattedStringResource(R.string.import_banner_failed,
                        new Object[]{StringResources.stringResource(((ImportFailure) state).errorRes, composer)}, composer);
                TypographyStyle style = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).bannerStyle;
                TextComposables.Text(message, null, AppColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530);
                // Retry and Close go into a flowing row with spacings of 12 and 8, so they can
                // wrap on narrow widths.
                TypeUtil.flowRow(null, new SpacedBy(12.0F, new SpacingAlignment()),
                        new SpacedBy(8.0F, new SpacingAlignment()), null, 0, 0,
                        ComposableLambdas.rememberComposableLambda(-419719884,
                                new ButtonRowContent(onRetry, buttonModifier, onDismiss, dismissModifier, (byte) 3), composer),
                        composer, 1573296);
                // Closes the column node and then the replace group. This branch returns early, so
                // it registers its own restart block, tagged 0 rather than the 1 used after the
                // row layout.
                composer.endGroup(true);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ImportBannerRestartBlock(state, onCancel, onRetry, onDismiss, modifier, buttonModifier,
                            dismissModifier, animate, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks that the compact branch was not taken,
            // keeping the two branches' slots apart.
            composer.startReplaceGroup(987742340);
            composer.endGroup(false);
            // Row chain: clip the caller's modifier to the button shape without filling the width,
            // paint the surface background, then pad by 20 and 10.
            Modifier rowModifier = PaddingUtils.symmetricPadding(ModifierFactory.background(
                    ModifierFactory.clip(modifier, ActionButtonKt.BUTTON_SHAPE), AppColors.SURFACE, shape), 20.0F, 10.0F);
            Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(16.0F, new SpacingAlignment()),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            RememberHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            if (state instanceof ImportProgress) {
                composer.startReplaceGroup(-1392042365);
                int count = ((ImportProgress) state).count;
                String label;
                // A zero count shows a starting message instead of the plural. Otherwise the count
                // is formatted with the configuration's first locale and passed as the plural's
                // argument; for example, 1234 becomes "1,234" in an English locale.
                if (count == 0) {
                    label = RememberHelper.stringResourceWithKey(composer, -1391990719, R.string.import_banner_starting,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-1391884482);
                    Object[] args = new Object[1];
                    Locale locale = ((Configuration) composer.consume(LocalProvider.localConfiguration)).getLocales().get(0);
                    args[0] = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(count));
                    label = StringResources.pluralStringResource(R.plurals.import_banner_count, count, args, composer);
                    composer.endGroup(false);
                }
                TypographyStyle style = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).bannerStyle;
                long titleColor = AppColors.TITLE;
                // The weight is the constant 1, so the guard never fires and the clamp leaves it
                // at 1.
                if (!(1.0F > 0.0)) {
                    ErrorHelper.illegalArgument("invalid weight; must be greater than zero");
                }
                TextComposables.Text(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                        titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                // Moves change bits into ActionButton's slots. onCancel's 16/32 already sit under
                // 0x70, and buttonModifier's 65536/131072 shift right by 9 to 128/256 under 0x380.
                ActionButtonKt.ActionButton(dirty & 0x70 | dirty >> 9 & 0x380, 24, onCancel, composer, buttonModifier,
                        StringResources.stringResource(R.string.action_cancel, composer), false, false);
                composer.endGroup(false);
            } else {
                // Only ImportProgress and ImportFailure are drawn; any other state closes an empty
                // group and throws.
                if (!(state instanceof ImportFailure)) {
                    composer.startReplaceGroup(-599094979);
                    composer.endGroup(false);
                    MediaFactory.throwUnexpected(state);
                    throw null;
                }
                composer.startReplaceGroup(-1391219222);
                String message = StringResources.formattedStringResource(R.string.import_banner_failed,
                        new Object[]{StringResources.stringResource(((ImportFailure) state).errorRes, composer)}, composer);
                TypographyStyle style = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).bannerStyle;
                long errorColor = AppColors.ERROR;
                if (!(1.0F > 0.0)) {
                    ErrorHelper.illegalArgument("invalid weight; must be greater than zero");
                }
                TextComposables.Text(message, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                        errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                // Retry takes onRetry's bits shifted right by 3 (128/256 to 16/32) plus a fixed
                // 0xc00.
                ActionButtonKt.ActionButton(dirty >> 3 & 0x70 | 0xc00 | dirty >> 9 & 0x380, 16, onRetry, composer,
                        buttonModifier, StringResources.stringResource(R.string.action_retry, composer), true, false);
                // Close takes onDismiss's bits shifted right by 6 (1024/2048 to 16/32) and
                // dismissModifier's bits shifted right by 12 (524288/1048576 to 128/256).
                ActionButtonKt.ActionButton(dirty >> 6 & 0x70 | dirty >> 12 & 0x380, 24, onDismiss, composer,
                        dismissModifier, StringResources.stringResource(R.string.action_close, composer), false, false);
                composer.endGroup(false);
            }
            // Closes the row node; the skip path needs no close because the composer skips the
            // whole group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ImportBannerRestartBlock(state, onCancel, onRetry, onDismiss, modifier, buttonModifier,
                dismissModifier, animate, changed, (byte) 1);
        // The row layout and skipped calls register their restart block with tag 1.
        scope.updateBlock = restart;
    }

    /**
     * Covers the screen with a backdrop that swallows touches and places a width-capped card on
     * it. The card shows either progress with a Cancel button or the failure with an optional
     * detail line and Retry and Close buttons.
     */
    public static final void ImportScreen(ImportState state, String playlistName, Callback onCancel, Callback onRetry,
            Callback onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(-248951846);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(playlistName) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024)
                | (composer.changedInstance(onClose) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean inProgress = state instanceof ImportProgress;
            // Back presses go to onCancel while importing and to onClose once the import has
            // failed.
            BackHandlers.backHandler(false, inProgress ? onCancel : onClose, composer, 0, 1);
            // The focus handle receives the state's class, which changes when progress turns into
            // failure. It is attached to the primary button, Cancel or Retry.
            FocusHandle focus = ActionButtonKt.rememberFocus(KClassFactory.get(state.getClass()), composer, 0);
            Modifier fillMaxSize = ModifierFactory.FILL_MAX_SIZE;
            Shape shape = ColorUtils.DEFAULT_SHAPE;
            Modifier backdrop = ModifierFactory.background(fillMaxSize, ImportBannerKt.bannerColor, shape);
            // The handler is stored in the slot table on first composition and reused afterwards,
            // so the pointer input keeps the same handler object across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSlots.EMPTY) {
                remembered = NoOpPointerHandler.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            // Swallows pointer events so nothing behind the screen reacts
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            Modifier screenModifier = PointerInputs.pointerInput(backdrop, Unit.INSTANCE, handler);
            // Box node for the backdrop. Its key hash is set directly and then updateKeyHash runs,
            // while nested nodes use RememberHelper.setKeyHash instead.
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;
            // Card chain: 24 outer padding, width bounded by 560, clipped to the button shape,
            // surface background, then 32 inner padding.
            Modifier cardModifier = PaddingUtils.padding(ModifierFactory.background(ModifierFactory.clip(
                    ModifierFactory.widthIn(PaddingUtils.padding(base, 24.0F), 560.0F, 1), ActionButtonKt.BUTTON_SHAPE),
                    AppColors.SURFACE, shape), 32.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutConstants.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            RememberHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String title = null;
            if (inProgress) {
                composer.startReplaceGroup(205956849);
                SpacingScope spacing = new SpacingScope();
                ProvidableCompositionLocal configurationLocal = LocalProvider.localConfiguration;
                // The top gap is 88 on screens under 480 dp tall and 150 otherwise, so a 400 dp
                // screen gets 88.
                TypeUtil.verticalGap(((Configuration) composer.consume(configurationLocal)).screenHeightDp < 480 ? 88.0F : 150.0F,
                        0, composer, spacing);
                Spacers.spacer(composer, ModifierFactory.height(base, 24.0F));
                // The group keys differ so the named and unnamed title paths keep separate slots.
                // The default title is resolved only when no name was given.
                if (playlistName == null) {
                    composer.startReplaceGroup(206371628);
                } else {
                    composer.startReplaceGroup(206371629);
                    title = StringResources.formattedStringResource(R.string.import_title_named,
                            new Object[]{playlistName}, composer);
                }
                composer.endGroup(false);
                if (title == null) {
                    title = RememberHelper.stringResourceWithKey(composer, -270434749, R.string.import_title, composer, false);
                } else {
                    composer.startReplaceGroup(-270437880);
                    composer.endGroup(false);
                }
                TitleText(title, composer, 0);
                Spacers.spacer(composer, ModifierFactory.height(base, 16.0F));
                int count = ((ImportProgress) state).count;
                String countText;
                // Uses the same zero-count and locale rules as the banner, with the screen's own
                // strings.
                if (count == 0) {
                    countText = RememberHelper.stringResourceWithKey(composer, 206649668, R.string.import_starting, composer,
                            false);
                } else {
                    composer.startReplaceGroup(206753456);
                    Object[] args = new Object[1];
                    Locale locale = ((Configuration) composer.consume(configurationLocal)).getLocales().get(0);
                    args[0] = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(count));
                    countText = StringResources.pluralStringResource(R.plurals.import_count, count, args, composer);
                    composer.endGroup(false);
                }
                TypographyStyle style = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).subtitleStyle;
                TextComposables.Text(countText, null, AppColors.HINT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530);
                Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
                BodyText(StringResources.stringResource(R.string.import_hint, composer), composer, 0);
                Spacers.spacer(composer, ModifierFactory.height(base, 24.0F));
                String cancelLabel = StringResources.stringResource(R.string.action_cancel, composer);
                // onCancel's bits shift right by 3 (128/256 to 16/32) into ActionButton's first
                // slot.
                ActionButtonKt.ActionButton(dirty >> 3 & 0x70, 24, onCancel, composer,
                        PlayerUiHelpers.chainModifier(base, focus), cancelLabel, false, false);
                composer.endGroup(false);
            } else {
                if (!(state instanceof ImportFailure)) {
                    composer.startReplaceGroup(-270451765);
                    composer.endGroup(false);
                    MediaFactory.throwUnexpected(state);
                    throw null;
                }
                composer.startReplaceGroup(207552574);
                TitleText(StringResources.stringResource(R.string.import_failed_title, composer), composer, 0);
                Spacers.spacer(composer, ModifierFactory.height(base, 16.0F));
                ImportFailure failure = (ImportFailure) state;
                BodyText(StringResources.stringResource(failure.errorRes, composer), composer, 0);
                String detail = failure.detail;
                // The detail line and its 8 spacer appear only when detail is non-null. Both paths
                // open a group so the slot layout stays consistent.
                if (detail == null) {
                    composer.startReplaceGroup(207746385);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(207746386);
                    Spacers.spacer(composer, ModifierFactory.height(base, 8.0F));
                    BodyText(detail, composer, 0);
                    composer.endGroup(false);
                }
                Spacers.spacer(composer, ModifierFactory.height(base, 24.0F));
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(16.0F, new SpacingAlignment()),
                        WindowBoundsType.TOP, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                RememberHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                String retryLabel = StringResources.stringResource(R.string.action_retry, composer);
                // Retry takes onRetry's 1024/2048 shifted right by 6 plus a fixed 0xc00, and holds
                // the focus handle.
                ActionButtonKt.ActionButton(dirty >> 6 & 0x70 | 0xc00, 16, onRetry, composer,
                        PlayerUiHelpers.chainModifier(base, focus), retryLabel, true, false);
                // Close takes onClose's 8192/16384 shifted right by 9 and gets a null modifier.
                ActionButtonKt.ActionButton(dirty >> 9 & 0x70, 28, onClose, composer, null,
                        StringResources.stringResource(R.string.action_close, composer), false, false);
                // Closes the button row node, then the failure replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the card column node and then the backdrop box node, in reverse of the order
            // they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes the screen with its original arguments when the scope is invalidated.
            scope.updateBlock = new ImportScreenRestartBlock(state, playlistName, onCancel, onRetry, onClose, changed, (byte) 1);
        }
    }

    /**
     * Follows the BodyText pattern, with the title style and color and restart tag 3.
     */
    public static final void TitleText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(1911564618);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TypographyStyle style = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).titleStyle;
            TextComposables.Text(text, null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 0xe, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRestartBlock(text, changed, (byte) 3);
        }
    }

    // Maps an import error key to the string resource describing it.
    public static final int errorMessageRes(String errorKey) {
        // A null or unrecognised key falls through to the generic failure message.
        if (errorKey != null) {
            if (errorKey.equals("network")) {
                return R.string.import_error_network;
            }
            if (errorKey.equals("timeout")) {
                return R.string.import_error_timeout;
            }
            if (errorKey.equals("empty_playlist")) {
                return R.string.import_error_empty_playlist;
            }
            if (errorKey.equals("bad_playlist")) {
                return R.string.import_error_bad_playlist;
            }
            if (errorKey.equals("bad_response")) {
                return R.string.import_error_bad_response;
            }
            if (errorKey.equals("xtream_auth")) {
                return R.string.import_error_xtream_auth;
            }
            // Specific status codes are checked before the prefix rules. So http_404 gets the
            // not-found text, http_503 reaches the server case, and http_418 the general http_
            // case.
            if (errorKey.equals("http_401") || errorKey.equals("http_403")) {
                return R.string.import_error_http_denied;
            }
            if (errorKey.equals("http_404") || errorKey.equals("http_410")) {
                return R.string.import_error_http_not_found;
            }
            if (StringChecks.startsWith(errorKey, "http_5", false)) {
                return R.string.import_error_http_server;
            }
            if (StringChecks.startsWith(errorKey, "http_", false)) {
                return R.string.import_error_http;
            }
        }
        return R.string.import_failed_generic;
    }
}
