/*
 * Builds the player overlay as composable functions that each emit layout nodes into a UiComposer:
 * a gradient live badge, a programme info card, selectable menu items, the main controls panel, a
 * channel header card, a static progress bar and a draggable seek bar. Every function follows the
 * same sequence. It opens a restart group, folds each argument's comparison result into a dirty
 * bit mask, runs its body only if something differs, and finally stores a callback that can run it
 * again with the same arguments. Layout containers are opened with startReusableNode, filled
 * through NodeUpdater setters and closed with endGroup(true) in reverse order, so every open needs
 * exactly one matching close. ProgrammeInfo calls LiveLabel, and ProgressSection calls
 * ProgressIndicator only when duration is positive.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import biz.smartview.tv.R;

import java.util.List;

public abstract class PlayerControls {
    // Rounded shape shared by the selectable items.
    public static final RoundShape smallPadding = CornerShapes.cornerShape(8.0f);

    /**
     * Draws the localized live badge: medium-weight body text over a white-to-gray linear gradient
     * with corner 4, padded 8 horizontally and 3 vertically. It has no arguments of its own, so
     * changed alone feeds the decision to run.
     */
    public static final void LiveLabel(int changed, UiComposer composer) {
        composer.startRestartGroup(2087055228);
        // The second argument is true only for a non-zero changed value. ProgrammeInfo always
        // passes 0, which leaves the decision to the composer.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            String stringResource = StringResources.stringResource(R.string.player_live, composer);
            ThemeTextStyles themeTextStyles = (ThemeTextStyles) composer.consume(Locals.TEXT_STYLES);
            // Two-stop gradient from WHITE to GRAY, wrapped in ColorValue objects because the
            // brush takes a list of colours.
            List gradientColors = Collections2Helper.listOf(new ColorValue[]{new ColorValue(AppColors.WHITE), new ColorValue(AppColors.GRAY)});
            // Padding is applied after the gradient background in the chain, so the 8 by 3 padding
            // area is painted too and the text sits inside the gradient.
            TextComposables.Text(stringResource, PaddingUtils.symmetricPadding(ModifierFactory.backgroundBrush(Modifier.Companion, new LinearGradientBrush(gradientColors, null, 0L, 9187343239835811840L), CornerShapes.cornerShape(4.0f), 4), 8.0f, 3.0f), ColorValue.LIGHT, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, themeTextStyles.body, composer, 196992, 0, 65496);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the stored
        // callback runs LiveLabel again with the same changed value.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RecomposeCallback(changed, (byte) 7);
        }
    }

    /**
     * Shows a card at most 640 wide. Its first row holds the live badge and the channel name.
     * Below that it shows the current programme title, or a no-programme message, and then the
     * next programme title when there is one.
     */
    public static final void ProgrammeInfo(final String channelName, final Offset2 current, final Offset2 next, UiComposer composer, final int changed) {
        // getClass() serves as a null check: a null channelName throws NullPointerException here,
        // before any group is opened. current and next may be null.
        channelName.getClass();
        composer.startRestartGroup(-1273327024);
        // Each argument owns a three-bit slot starting at bits 1, 4 and 7. The values 4, 32 and
        // 256 mark an argument as changed; 2, 16 and 128 mark it as unchanged.
        int dirty = changed | (composer.changed(channelName) ? 4 : 2) | (composer.changed(current) ? 32 : 16) | (composer.changed(next) ? 256 : 128);
        // Mask 147 keeps bit 0 and the unchanged bit of each slot. The result equals 146 only when
        // all three arguments are unchanged and bit 0 is clear. For example, 2|16|128 = 146 gives
        // false, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Outer box: 24 padding on every side, with children aligned to the top start.
            Modifier paddingAll = PaddingUtils.padding(Modifier.Companion, 24.0f);
            LayoutPolicy materializeDown = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown = composer.currentCompositionLocalMap();
            Modifier composeModifier = ModifierMaterializer.materialize(composer, paddingAll);
            TreeNode.COMPANION.getClass();
            // Opens a reusable layout node. On first composition a new node is created; on later
            // passes the existing node is reused and only its properties are set again below.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, materializeDown);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositeLocalsDown);
            Integer integer = hashCode;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.flush(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, composeModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Inner column, capped at 640 wide. It has a scrim background with corner 12, then 24
            // horizontal and 18 vertical padding inside the painted area.
            Modifier background = PaddingUtils.symmetricPadding(ModifierFactory.background(ModifierFactory.widthIn(modifierCompanion, 640.0f, 1), ValueHolder.SCRIM, CornerShapes.cornerShape(12.0f)), 24.0f, 18.0f);
            // Column children are spaced 6 apart and aligned to the start.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(6.0f, new SpacingAlignment()), LayoutConstants.START, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown2 = composer.currentCompositionLocalMap();
            Modifier composeModifier2 = ModifierMaterializer.materialize(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, compositeLocalsDown2);
            RememberHelper.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, composeModifier2);
            Alignment.Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
            // Row for the badge and the channel name, vertically centred.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown3 = composer.currentCompositionLocalMap();
            Modifier composeModifier3 = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, compositeLocalsDown3);
            RememberHelper.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, composeModifier3);
            LiveLabel(0, composer);
            // Gap of 12 between the badge and the channel name, given as padding on a spacer
            // rather than as a width.
            Spacers.spacer(composer, Collections2Helper.paddingEdges(modifierCompanion, 12.0f, 0.0f, 0.0f, 14));
            TypeStyle textStyle = ((ThemeTextStyles) composer.consume(Locals.TEXT_STYLES)).label;
            long caption = AppColors.CAPTION;
            // dirty & 14 passes the channelName slot bits on to Text, so Text can reuse this
            // comparison. The name uses the label style and the caption colour.
            TextComposables.Text(channelName, null, caption, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, dirty & 14, 3120, 55290);
            // Closes the row only. The column and the outer box stay open for the programme lines.
            composer.endGroup(true);
            // Each branch sits in its own replaceable group with a distinct key. This way, nodes
            // from one branch are never reused for the other when current switches between null
            // and a value.
            if (current == null) {
                composer.startReplaceableGroup(1911393826);
                TextComposables.Text(StringResources.stringResource(R.string.player_no_programme, composer), null, AppColors.DIM, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1911536271);
                // The current title is inserted into the player_now format string and drawn in the
                // caption colour. The no-programme line and the next line use DIM instead.
                String stringResourceFormat = StringResources.formattedStringResource(R.string.player_now, new Object[]{current.title}, composer);
                TextComposables.Text(stringResourceFormat, null, caption, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                composer.endGroup(false);
            }
            if (next != null) {
                composer.startReplaceableGroup(1911828260);
                String stringResourceFormat2 = StringResources.formattedStringResource(R.string.player_next, new Object[]{next.title}, composer);
                TextComposables.Text(stringResourceFormat2, null, AppColors.DIM, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                composer.endGroup(false);
            } else {
                // An empty group is still started and ended when next is null, so the group
                // sequence has the same length in both cases.
                composer.startReplaceableGroup(1912074710);
                composer.endGroup(false);
            }
            // Closes the column and then the outer box, matching the two opens above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the caller's original changed value, not dirty, so a restart
            // computes every comparison again.
            endRestartGroup.updateBlock = new ContentLambda(channelName, current, next, changed, (byte) 5);
        }
    }

    /**
     * Renders a clickable rounded item with a text label. defaults bit 4 means the caller omitted
     * modifier, and bit 8 means the caller omitted selected. These then fall back to the plain
     * modifier and false.
     */
    public static final void SelectableItem(String label, final Function0 onClick, Modifier modifier, boolean selected, UiComposer composer, int changed, int defaults) {
        // label and onClick must be non-null. modifier is only compared, never null-checked.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(423450040);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        // For a defaulted argument, the slot gets both its changed and unchanged bits (256|128 =
        // 384, or 3072 for selected) instead of a comparison, because the value comes from this
        // function and not from the caller.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the unchanged bit of all four slots, and 1170 = 2+16+128+1024
        // means nothing changed. A defaulted slot holds both bits, so its unchanged bit is always
        // set and that slot never forces a run by itself.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // These reassignments are what the restart callback stores, together with the original
            // defaults bits. A restart therefore resolves the defaults again to the same values.
            if (modifierDefault != 0) {
                modifier = modifierCompanion;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // The interaction state is remembered once for this call site. The same object is
            // handed to both collectIsHovered and clickable, so the hover flag and the click
            // handling share one source.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new HoverSource();
                composer.updateRememberedValue(rememberedValue);
            }
            ReadOnlyState readOnlyState = (ReadOnlyState) rememberedValue;
            ObservedState collectIsHovered = JsonUtils.collectIsHovered(readOnlyState, composer);
            RoundShape shape = PlayerControls.smallPadding;
            // Background colour priority: a hovered item gets ACCENT; otherwise a selected item
            // gets SURFACE at 22% alpha; otherwise the item gets OVERLAY. Hover wins even over
            // selection.
            Modifier clickable = ShapeValues.clickable(ModifierFactory.background(ModifierFactory.shadow(EdgeModifiers.border(modifier, shape, true), shape),
                    ((Boolean) collectIsHovered.getValue()).booleanValue() ? AppColors.ACCENT : selected ? ColorValue.withAlpha(AppColors.SURFACE, 0.22f) : AppColors.OVERLAY, ShapeValues.ROUNDED), readOnlyState,
                    false, new ClickRole(0), onClick, 12);
            // The label box is aligned centre-start inside the clickable, bordered area.
            LayoutPolicy materializeDown = BoxLayout.measurePolicy(LayoutConstants.CENTER_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown = composer.currentCompositionLocalMap();
            Modifier composeModifier = ModifierMaterializer.materialize(composer, clickable);
            TreeNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, materializeDown);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, compositeLocalsDown);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, integer);
            NodeUpdater.flush(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, composeModifier);
            // Selected items get a check mark and two spaces in front of the label, so "Audio"
            // becomes "✓  Audio". Unselected items show the label unchanged.
            String displayText = selected ? "\u2713  ".concat(label) : label;
            TypeStyle textStyle = ((ThemeTextStyles) composer.consume(Locals.TEXT_STYLES)).title;
            long caption = AppColors.CAPTION;
            // Label padding of 18 horizontally and 10 vertically sits inside the clickable box, so
            // it adds to the item's hit area. The text uses the title style and the caption
            // colour.
            TextComposables.Text(displayText, PaddingUtils.symmetricPadding(modifierCompanion, 18.0f, 10.0f), caption, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SelectableItemHandler(label, onClick, modifier, selected, changed, defaults);
        }
    }

    /**
     * Lays out the main control overlay. It hands every argument to ControlsContent inside a
     * full-size box aligned bottom-centre, then launches an effect built from playbackSpeed,
     * autoFocus and the four focus requesters.
     */
    public static final void ControlsPanel(final String title, final boolean live, final boolean playing, final long position, final long duration, final PlaybackStatus playbackState, final Function0 composeLambda, final Function0 composeLambda2, final Function0 composeLambda3, final Function0 composeLambda4, final Function0 composeLambda5, final Function0 composeLambda6, final PlaybackSpeed playbackSpeed, final SlotContent slotContent, final boolean autoFocus, final Function0 composeLambda7, final Function1 onSeek, UiComposer composer, final int changed) {
        // title, playbackState and the first six lambdas must be non-null. playbackSpeed,
        // slotContent, composeLambda7 and onSeek are not checked here.
        title.getClass();
        playbackState.getClass();
        composeLambda.getClass();
        composeLambda2.getClass();
        composeLambda3.getClass();
        composeLambda4.getClass();
        composeLambda5.getClass();
        composeLambda6.getClass();
        composer.startRestartGroup(1791297584);
        // Ten arguments fill the three-bit slots from bit 1 up to bit 28 of dirty. The remaining
        // arguments are tracked in dirty1.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(live) ? 32 : 16) | (composer.changed(playing) ? 256 : 128) | (composer.changed(position) ? 2048 : 1024) | (composer.changed(duration) ? 16384 : 8192) | (composer.changed(playbackState.ordinal()) ? 131072 : 65536) | (composer.changedInstance(composeLambda) ? 1048576 : 524288) | (composer.changedInstance(composeLambda2) ? 8388608 : 4194304) | (composer.changedInstance(composeLambda3) ? 67108864 : 33554432);
        // dirty1 starts from a fixed value and compares only playbackSpeed, autoFocus and onSeek.
        // A null playbackSpeed is compared as -1, so switching between null and a real speed still
        // counts as a change. slotContent and composeLambda7 are never compared.
        int dirty1 = 0x30c36 | (composer.changed(playbackSpeed == null ? -1 : playbackSpeed.ordinal()) ? 256 : 128) | (composer.changed(autoFocus) ? 16384 : 8192) | (composer.changedInstance(onSeek) ? 1048576 : 524288);
        int noChange = 0;
        // The body is skipped only when every compared slot in both masks has its unchanged bit
        // set. That means the masked values equal 0x12492492 and 0x92492, and bit 0 of dirty is
        // clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x92493 & dirty1) != 599186)) {
            // Focus requesters for the control rows.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.INSTANCE;
            // Four remembered slots are read in a fixed order, and each slot returns what was
            // stored at that position. Adding, removing or reordering a remember call here changes
            // which requester each variable receives.
            FocusHandle focusRequester = (FocusHandle) (rememberedValue == emptyMarker ? RememberHelper.createRequester(composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            FocusHandle focusRequester2 = (FocusHandle) (rememberedValue2 == emptyMarker ? RememberHelper.createRequester(composer) : rememberedValue2);
            Object rememberedValue3 = composer.rememberedValue();
            FocusHandle focusRequester3 = (FocusHandle) (rememberedValue3 == emptyMarker ? RememberHelper.createRequester(composer) : rememberedValue3);
            Object rememberedValue4 = composer.rememberedValue();
            FocusHandle focusRequester4 = (FocusHandle) (rememberedValue4 == emptyMarker ? RememberHelper.createRequester(composer) : rememberedValue4);
            // The box content is ControlsContent, which receives the requesters in the order 1, 3,
            // 4, 2 mixed among the lambdas. It is wrapped through rememberCachedLambda under a
            // fixed key.
            Layouts.Box(Modifier.Companion, LayoutConstants.BOTTOM_CENTER,
                    ComposableLambdas.rememberComposableLambda(-755303162,
                    new ControlsContent(slotContent, live, duration, position, onSeek, title, playing, composeLambda, focusRequester, composeLambda2, composeLambda3, composeLambda4, focusRequester3, composeLambda5, focusRequester4, autoFocus, composeLambda7, focusRequester2, playbackState, composeLambda6),
                    composer), composer, 3126, 4);
            // keysChanged is 1 when playbackSpeed's slot holds 256 or autoFocus's slot holds
            // 16384, the changed markers. For example, dirty1 & 0x380 == 256 means the speed
            // differed from the previous call.
            int keysChanged = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0xe000) == 16384 ? 1 : noChange);
            Object rememberedValue5 = composer.rememberedValue();
            // The effect block is rebuilt only on first composition or when speed or autoFocus
            // changes. A new onSeek or new lambdas do not rebuild it.
            if (keysChanged != 0 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new ControlsFocusEffect(playbackSpeed, focusRequester3, focusRequester4, autoFocus, focusRequester2, focusRequester, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The effect is keyed on Unit.INSTANCE, a constant, so its key is the same on
            // every recomposition.
            Collections2Helper.LaunchedEffect((Function2) rememberedValue5, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // All seventeen arguments and the original changed value are captured, so a restart
            // repeats the call exactly.
            endRestartGroup.updateBlock = new PlayerControlsUpdate(title, live, playing, position, duration, playbackState, composeLambda, composeLambda2, composeLambda3, composeLambda4, composeLambda5, composeLambda6, playbackSpeed, slotContent, autoFocus, composeLambda7, onSeek, changed);
        }
    }

    /**
     * Shows a centred card over a scrim with the channel name and a row built by
     * ChannelRowContent. It also runs an effect again whenever channelInfo changes.
     */
    public static final void ChannelHeader(final ChannelInfo channelInfo, final boolean active, final Function0 composeLambda, final Function0 composeLambda2, final Function0 composeLambda3, UiComposer composer, final int changed) {
        // Only the three lambdas are null-checked. channelInfo and active are not.
        composeLambda.getClass();
        composeLambda2.getClass();
        composeLambda3.getClass();
        composer.startRestartGroup(-738462988);
        int dirty;
        // Unlike the functions above, a slot is compared only when the caller left its bits at
        // zero. If the caller already supplied a state for that slot, the state is used as given.
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects changedInstance over changed for channelInfo. Either result
            // becomes 4 (changed) or 2 (unchanged).
            dirty = (((changed & 8) == 0 ? composer.changed(channelInfo) : composer.changedInstance(channelInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(composeLambda) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(composeLambda2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(composeLambda3) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 0 and the unchanged bit of all five slots. The body is skipped only
        // at 9362 = 2+16+128+1024+8192.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.INSTANCE;
            // This requester is remembered once and shared by the row content and the launched
            // effect, so both refer to the same focus target.
            FocusHandle focusRequester = (FocusHandle) (rememberedValue == emptyMarker ? RememberHelper.createRequester(composer) : rememberedValue);
            // Full-size outer box with a rounded scrim background. It centres the card.
            Modifier background = ModifierFactory.background(Modifier.Companion, ValueHolder.SCRIM, ShapeValues.ROUNDED);
            LayoutPolicy materializeDown = BoxLayout.measurePolicy(LayoutConstants.CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown = composer.currentCompositionLocalMap();
            Modifier composeModifier = ModifierMaterializer.materialize(composer, background);
            TreeNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, materializeDown);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositeLocalsDown);
            Integer integer = hashCode;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.flush(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, composeModifier);
            // Card: 16 outer padding, width capped at 640, a BACKGROUND fill with corner 16, then
            // 24 inner padding.
            Modifier paddingAll = PaddingUtils.padding(ModifierFactory.background(ModifierFactory.widthIn(PaddingUtils.padding(Modifier.Companion, 16.0f), 640.0f, 1), AppColors.BACKGROUND, CornerShapes.cornerShape(16.0f)), 24.0f);
            Alignment.Horizontal centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
            // Column spacing is 24, with children centred horizontally.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(24.0f, new SpacingAlignment()), centerHorizontally, composer, 54);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown2 = composer.currentCompositionLocalMap();
            Modifier composeModifier2 = ModifierMaterializer.materialize(composer, paddingAll);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, compositeLocalsDown2);
            RememberHelper.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, composeModifier2);
            // channelInfo.name is looked up as a string resource rather than shown directly, and
            // drawn small in the caption colour.
            String stringResource = StringResources.stringResource(channelInfo.name, composer);
            TypeStyle textStyle = ((ThemeTextStyles) composer.consume(Locals.TEXT_STYLES)).small;
            TextComposables.Text(stringResource, null, AppColors.CAPTION, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // Row with spacing 12 passed in both arrangement arguments. Its content comes from
            // ChannelRowContent, which receives the three lambdas, channelInfo, the focus
            // requester and active.
            Layouts.Row(null, new SpacedBy(12.0f, new SpacingAlignment()), new SpacedBy(12.0f, new SpacingAlignment()), null, 0, 0, ComposableLambdas.rememberComposableLambda(16683891, new ChannelRowContent(composeLambda, channelInfo, focusRequester, active, composeLambda2, composeLambda3), composer), composer, 1573296);
            // Closes the column and then the outer box. The effect below sits outside both.
            composer.endGroup(true);
            composer.endGroup(true);
            Object rememberedValue2 = composer.rememberedValue();
            // The coroutine block is created only once. It captures the remembered requester,
            // which stays the same object for this call site.
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new CleanupCoroutine(focusRequester, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on channelInfo, so the effect starts again whenever a different channel object
            // is passed.
            Collections2Helper.LaunchedEffect((Function2) rememberedValue2, composer, channelInfo);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChannelHeaderUpdate(channelInfo, active, composeLambda, composeLambda2, composeLambda3, changed);
        }
    }

    /**
     * Draws a static bar, 6 high, filled to position/duration, with an "elapsed / total" label
     * beneath it.
     */
    public static final void ProgressIndicator(final long position, final long duration, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1187387248);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // For example, position 30000 and duration 120000 give 0.25, and positions past the
            // end clamp to 1. ProgressSection calls this only with duration > 0.
            float fraction = ComposeHelpers.coerceIn((float) position / duration, 0.0f, 1.0f);
            // Column spacing is 6, aligned to the start: the bar first, then the label.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(6.0f, new SpacingAlignment()), LayoutConstants.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown = composer.currentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier composeModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            TreeNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositeLocalsDown);
            Integer integer = hashCode;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.flush(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, composeModifier);
            // Full-width track; the filled part is drawn on top of it.
            Modifier track = ModifierFactory.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f), 6.0f), AppColors.OVERLAY, CornerShapes.cornerShape(3.0f));
            // The track box is top-start, so the fill starts at the left edge and grows rightward.
            LayoutPolicy materializeDown = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown2 = composer.currentCompositionLocalMap();
            Modifier composeModifier2 = ModifierMaterializer.materialize(composer, track);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, materializeDown);
            NodeUpdater.set(setLocals, composer, compositeLocalsDown2);
            RememberHelper.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, composeModifier2);
            // Filled part: same height and corner as the track, width fillMaxWidth(fraction). A
            // fraction of 0.25 fills a quarter of the track width.
            Layouts.Box(ModifierFactory.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(modifierCompanion, fraction), 6.0f), AppColors.SURFACE, CornerShapes.cornerShape(3.0f)), composer, 0);
            // Closes the track box, so the label goes below it in the column.
            composer.endGroup(true);
            // Both values go through StringFormat.format, joined by " / ".
            String join = RememberHelper.join(StringFormat.format(position), " / ", StringFormat.format(duration));
            TypeStyle captionStyle = ((ThemeTextStyles) composer.consume(Locals.TEXT_STYLES)).caption;
            TextComposables.Text(join, null, AppColors.DIM, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ProgressUpdate is shared with ProgressSection. The byte argument is 1 here and 0
            // there.
            endRestartGroup.updateBlock = new ProgressUpdate(position, duration, changed, (byte) 1);
        }
    }

    /**
     * Interactive counterpart of ProgressIndicator. It has a 28-high touch strip with two pointer
     * handlers, a track drawn by SeekBarTrack, and a time label that follows a drag.
     */
    public static final void SeekBar(final long position, final long duration, final Function1 onSeek, UiComposer composer, final int changed) {
        composer.startRestartGroup(470551803);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16) | (composer.changedInstance(onSeek) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.INSTANCE;
            if (rememberedValue == emptyMarker) {
                // The state starts as null, meaning no drag is in progress.
                rememberedValue = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            // Fraction held while dragging; null when not dragging.
            MutableValue dragFraction = (MutableValue) rememberedValue;
            Float value = (Float) dragFraction.getValue();
            // While dragging, the held fraction is used instead of the player position, so
            // incoming position updates do not move the track under the pointer. Otherwise, for
            // example, 60000 of 240000 gives 0.25.
            float fraction = value != null ? value.floatValue() : ComposeHelpers.coerceIn((float) position / duration, 0.0f, 1.0f);
            // Wrapping duration and onSeek in updated-state holders lets the handlers remembered
            // below read the latest values without being rebuilt on every change.
            MutableValue updatedDuration = ComposeHelpers.rememberUpdatedState(Long.valueOf(duration), composer);
            MutableValue updatedOnSeek = ComposeHelpers.rememberUpdatedState(onSeek, composer);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(6.0f, new SpacingAlignment()), LayoutConstants.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown = composer.currentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier composeModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            TreeNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, compositeLocalsDown);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, integer);
            NodeUpdater.flush(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, composeModifier);
            // The touch strip is full width and 28 high. Both pointer handlers attach to it, and
            // the track is drawn inside it.
            Modifier height = ModifierFactory.height(ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f), 28.0f);
            // The holders from rememberUpdatedState are normally the same objects on each pass, so
            // this check usually keeps the remembered handler.
            boolean statesChanged = composer.changed(updatedOnSeek) | composer.changed(updatedDuration);
            Object rememberedValue2 = composer.rememberedValue();
            if (statesChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new PointerEventHandler(updatedOnSeek, updatedDuration, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The first handler receives only onSeek and duration, not dragFraction.
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
            Unit unit = Unit.INSTANCE;
            // Both pointerInput calls use the constant Unit.INSTANCE as key, and the second
            // is chained onto the first.
            Modifier pointerInput = PointerInputModifiers.pointerInput(height, unit, handler);
            boolean statesChanged2 = composer.changed(updatedOnSeek) | composer.changed(updatedDuration);
            Object rememberedValue3 = composer.rememberedValue();
            if (statesChanged2 || rememberedValue3 == emptyMarker) {
                // The second handler also receives dragFraction, so it is the one of the two that
                // can set and clear the held fraction.
                rememberedValue3 = new SeekBarDragHandler(dragFraction, updatedOnSeek, updatedDuration);
                composer.updateRememberedValue(rememberedValue3);
            }
            // SeekBarTrack receives the fraction computed above, including any drag value.
            Layouts.Box(PointerInputModifiers.pointerInput(pointerInput, unit, (PointerInputEventHandler) rememberedValue3), LayoutConstants.CENTER_START, ComposableLambdas.rememberComposableLambda(891977159, new SeekBarTrack(fraction), composer), composer, 3120, 4);
            Number dragValue = (Float) dragFraction.getValue();
            // During a drag the label shows dragValue * duration instead of position. For example,
            // 0.5 of 3600000 gives 1800000, so the time previews the drag target.
            String join = RememberHelper.join(StringFormat.format(dragValue != null ? (long) (dragValue.floatValue() * duration) : position), " / ", StringFormat.format(duration));
            TypeStyle captionStyle = ((ThemeTextStyles) composer.consume(Locals.TEXT_STYLES)).caption;
            TextComposables.Text(join, null, AppColors.DIM, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback stores the caller's onSeek and the original changed value.
            endRestartGroup.updateBlock = new SeekBarUpdate(position, duration, onSeek, changed);
        }
    }

    /**
     * Wraps the progress display in a bottom-centred box padded 48, holding a scrim card at most
     * 900 wide.
     */
    public static final void ProgressSection(final long position, final long duration, UiComposer composer, final int changed) {
        composer.startRestartGroup(-497950422);
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier paddingAll = PaddingUtils.padding(Modifier.Companion, 48.0f);
            LayoutPolicy materializeDown = BoxLayout.measurePolicy(LayoutConstants.BOTTOM_CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown = composer.currentCompositionLocalMap();
            Modifier composeModifier = ModifierMaterializer.materialize(composer, paddingAll);
            TreeNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, materializeDown);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, compositeLocalsDown);
            Integer integer = hashCode;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.flush(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, composeModifier);
            // Card: width capped at 900, a scrim with corner 12, then 24 horizontal and 16
            // vertical padding.
            Modifier paddingSymmetric2 = PaddingUtils.symmetricPadding(ModifierFactory.background(ModifierFactory.widthIn(Modifier.Companion, 900.0f, 1), ValueHolder.SCRIM, CornerShapes.cornerShape(12.0f)), 24.0f, 16.0f);
            LayoutPolicy materializeDown2 = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositeLocalsDown2 = composer.currentCompositionLocalMap();
            Modifier composeModifier2 = ModifierMaterializer.materialize(composer, paddingSymmetric2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, materializeDown2);
            NodeUpdater.set(setLocals, composer, compositeLocalsDown2);
            RememberHelper.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, composeModifier2);
            // A positive duration shows the bar through ProgressIndicator. Zero or negative shows
            // just the formatted position, which also keeps ProgressIndicator from dividing by
            // zero.
            if (duration > 0L) {
                composer.startReplaceableGroup(-1405961062);
                // dirty & 126 passes bits 1 to 6, the position and duration slots, so
                // ProgressIndicator can reuse these comparisons.
                ProgressIndicator(position, duration, composer, dirty & 126);
                composer.endGroup(false);
            } else {
                // Separate replaceable group keys keep the bar and the plain-text branches from
                // reusing each other's nodes.
                composer.startReplaceableGroup(-1405959308);
                String format = StringFormat.format(position);
                TextComposables.Text(format, null, AppColors.CAPTION, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // Closes the card and then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProgressUpdate(position, duration, changed, (byte) 0);
        }
    }

    // The overlays under the names PlayerControlsKt.PlayerContent calls them by: the channel's
    // programmes now and next (ProgrammeInfo), the position while seeking (ProgressSection), the
    // controls (ControlsPanel) and the error card (ChannelHeader).
    public static final void InfoOverlay(String channelName, ProgrammeInfo now, ProgrammeInfo next, UiComposer composer, int changed) {
        ProgrammeInfo(channelName, now, next, composer, changed);
    }

    public static final void SeekOverlay(long position, long duration, UiComposer composer, int changed) {
        ProgressSection(position, duration, composer, changed);
    }

    public static final void ControlsOverlay(String title, boolean live, boolean playing, long position, long duration, ScaleMode scale, ab1 onPlayPause,
            ab1 onRewind, ab1 onForward, ab1 onAudio, ab1 onSubtitles, ab1 onScale, TrackItem lastSheet, ComposableBlock extraContent, boolean hasQualities,
            ab1 onQuality, cb1 onSeek, UiComposer composer, int changed) {
        ControlsPanel(title, live, playing, position, duration, scale, onPlayPause, onRewind, onForward, onAudio, onSubtitles, onScale, lastSheet,
                extraContent, hasQualities, onQuality, onSeek, composer, changed);
    }

    public static final void ErrorOverlay(Programme error, boolean canZap, ab1 onRetry, ab1 onNextChannel, ab1 onClose, UiComposer composer, int changed) {
        ChannelHeader(error, canZap, onRetry, onNextChannel, onClose, composer, changed);
    }
}
