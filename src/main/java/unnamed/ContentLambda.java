/*
 * Packs fourteen different composable or callback bodies into one two-argument function object,
 * picked by caseIndex. Each constructor stores three untyped slots, and invoke casts them to
 * whatever the chosen case expects. Composable cases take the composer and a changed-flags
 * Integer, while cases 4 and 11 take two Floats instead. The richer cases either emit a layout
 * node and render children inside it, or cache callbacks with the composer's remembered-value
 * mechanism so they are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import biz.smartview.tv.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentLambda implements Function2 {
   /**
    * Selects the body that invoke runs; any value outside 0 to 13 falls through to the default
    * effect-host case.
    */
   public final byte caseIndex;
   /**
    * The three slots have no fixed type; each case casts them itself, so a constructor call must
    * supply the exact types its caseIndex expects or invoke fails with ClassCastException.
    */
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * Always builds case 13, the refresh and reset button pair, which reads first as the form,
    * second as the refresh state and third as the extra state.
    */
   public ContentLambda(MutableStateValue second, PlaylistForm first, MutableStateValue third) {
      this.caseIndex = 13;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Hoists shared values before the switch: spec is used only when a new node is created, empty
    * is compared with remembered values to detect a first composition, and result is written only
    * by case 7.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte caseIndex = this.caseIndex;
      FontSpec spec = TreeNode.nodeFactory;
      Long result = null;
      Object empty = ComposerEmpty.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (caseIndex) {
         case 0:
            {
               Modifier modifier = (Modifier) first;
               MutableStateValue state = (MutableStateValue) second;
               ComposableBlock content = (ComposableBlock) third;
               UiComposer composer = (UiComposer) composerArg;
               int intValue = (Integer) changedArg;
               // The low two bits of the changed flags decide whether to compose; when they equal
               // 2 the second argument is false, which lets the composer skip and jump to the
               // group end instead.
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  Object callback = composer.rememberedValue();
                  // On the first composition rememberedValue returns the empty marker, so the
                  // callback is built once; no input is checked for changes, so later passes keep
                  // the callback created with the first state.
                  if (callback == empty) {
                     callback = new PlacementCallback(state, (byte) 0);
                     composer.updateRememberedValue(callback);
                  }
                  Modifier placedModifier = ViewExtensions.withPlacementCallback(modifier, (Function1) callback);
                  LayoutPolicy policy = BoxLayouts.measurePolicy(WindowBoundsType.TOP_START_ALIGNMENT, true);
                  int hashCode = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, placedModifier);
                  UiNodeCompanion.instance.getClass();
                  // Node emission must pair startNode with endNode: a node is created only while
                  // inserting, and on recomposition the existing one is reused. Its measure
                  // policy, locals, key hash, composite key and modifier are written before the
                  // children render inside it.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(spec);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                  NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                  Integer integer = hashCode;
                  NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, integer);
                  NodeUpdater.setCompositeKey(composer);
                  NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                  content.invoke(composer, 0);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         // Cases 1 to 3, 5, 6, 8 to 10 and 12 only unpack the three slots and forward them to a
         // single composable along with a fixed value from spreadBits; the changed flags are cast
         // but never read.
         case 1:
            {
               HostView hostView = (HostView) first;
               EmptyMarker marker = (EmptyMarker) second;
               ComposableBlock content = (ComposableBlock) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               ThemeOptions.themed(hostView, marker, content, composer, PlaylistHelper.spreadBits(1));
               return unit;
            }
         case 2:
            {
               Modifier modifier = (Modifier) first;
               InteractionState interaction = (InteractionState) second;
               ComposableBlock content = (ComposableBlock) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               CharUtils.panel(modifier, interaction, content, composer, PlaylistHelper.spreadBits(385));
               return unit;
            }
         case 3:
            {
               String s = (String) first;
               FocusRequester focusRequester = (FocusRequester) second;
               Map map = (Map) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               ViewExtensions.entryRow(s, focusRequester, map, composer, PlaylistHelper.spreadBits(1));
               return unit;
            }
         case 4:
            {
               final PlayerScope scope = (PlayerScope) first;
               ProgressTarget target = (ProgressTarget) second;
               ProgressState progress = (ProgressState) third;
               // This case is not a composable body: both arguments are Floats, the first is the
               // new progress value, and the update runs as a task launched in the player scope.
               float floatValue = (Float) composerArg;
               ((Float) changedArg).getClass();
               ContextRunner.launch(scope, null, null, new ProgressUpdateTask(floatValue, target, progress, null), 3);
               return unit;
            }
         case 5:
            {
               String s = (String) first;
               Programme programme = (Programme) second;
               final Programme otherProgramme = (Programme) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               PlayerControls.ProgrammeInfo(s, programme, otherProgramme, composer, PlaylistHelper.spreadBits(1));
               return unit;
            }
         case 6:
            {
               PlaylistForm form = (PlaylistForm) first;
               Long id = (Long) second;
               Function0 action = (Function0) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               PlayerUiHelpers.PlaylistFormScreen(form, id, action, composer, PlaylistHelper.spreadBits(9));
               return unit;
            }
         case 7:
            {
               Long selectedId = (Long) first;
               List list = (List) second;
               Function1 onSelect = (Function1) third;
               UiComposer composer = (UiComposer) composerArg;
               int intValue = (Integer) changedArg;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  FocusRequester focusRequester = FocusHelpers.rememberFocusRequester(null, composer, 1);
                  // keep the selected id if it is still in the list, else fall back to the first item
                  resolve: {
                     // Worked example, for items with ids 3, 5 and 7: a selectedId of 5 is found
                     // and kept, a selectedId of 9 exhausts the iterator, breaks out of notFound
                     // and falls back to 3, and an empty list with no match leaves result null.
                     if (selectedId != null) {
                        long longValue = selectedId.longValue();
                        Long match;
                        found: {
                           notFound: {
                              if (!list.isEmpty()) {
                                 Iterator iterator = list.iterator();
                                 // The loop runs until an item's id equals longValue; running out
                                 // of items breaks to notFound, which sets match to null.
                                 do {
                                    if (!iterator.hasNext()) {
                                       break notFound;
                                    }
                                 } while (((PickerItem) iterator.next()).id != longValue);
                                 match = selectedId;
                                 break found;
                              }
                           }
                           match = null;
                        }
                        if (match != null) {
                           result = match;
                           break resolve;
                        }
                     }
                     PickerItem firstItem = (PickerItem) ListUtils.firstOrNull(list);
                     if (firstItem != null) {
                        result = firstItem.id;
                     }
                  }
                  ModifierRoot root = ModifierRoot.EMPTY;
                  // The dialog container is padded by 24, limited to a width of 520, clipped and
                  // given a background, then padded by 28 inside. The list below it is capped at a
                  // height of 360.
                  Modifier modifier = PaddingUtils.padding(ModifierFactory.background(ModifierFactory.clip(ModifierFactory.widthIn(PaddingUtils.padding(root, 24.0F), 520.0F, 1), FocusHelpers.dialogShape), Palette.backgroundColor, ShapeCatalog.roundedCorners), 28.0F);
                  ColumnPolicy policy = ColumnLayouts.columnPolicy(CharUtils.columnArrangement, WindowBoundsType.TOP_BIAS, composer, 0);
                  int hashCode = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  UiNodeCompanion.instance.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(spec);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                  NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                  Integer integer = hashCode;
                  NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, integer);
                  NodeUpdater.setCompositeKey(composer);
                  NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                  String s = MutableStateFlow.string(R.string.picker_title, composer);
                  androidx.compose.ui.text.TextStyle titleStyle = ((Typography)composer.consume(TypographyLocals.LOCAL)).titleStyle;
                  TextViews.text(s, null, Palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                  Spacers.spacer(composer, ModifierFactory.height(root, 20.0F));
                  Modifier listModifier = ModifierFactory.limitHeight(root, 0.0F, 360.0F, 1);
                  SpacedBy arrangement = new SpacedBy(8.0F, new SpacingAlignment());
                  // Using | instead of || makes every changed call run on every pass, so the same
                  // comparisons happen each time. If any input differs, the item builder is
                  // rebuilt, capturing the current list, selection, resolved result, focus
                  // requester and callback.
                  boolean changed = composer.changedInstance(list) | composer.changed(selectedId) | composer.changed(result) | composer.changed(focusRequester) | composer.changed(onSelect);
                  Object callback = composer.rememberedValue();
                  if (changed || callback == empty) {
                     ListContentLambda builder = new ListContentLambda(list, selectedId, result, focusRequester, onSelect, (byte) 5);
                     composer.updateRememberedValue(builder);
                     callback = builder;
                  }
                  SqlExecutor.lazyList(listModifier, null, null, arrangement, null, null, false, null, (Function1)callback, composer, 24582, 494);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 8:
            {
               PlaylistForm form = (PlaylistForm) first;
               Function0 action = (Function0) second;
               Function1 onResult = (Function1) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               JsonUtils.formDialog(form, action, onResult, composer, PlaylistHelper.spreadBits(9));
               return unit;
            }
         case 9:
            {
               CachedNameResolver resolver = (CachedNameResolver) first;
               Function1 onChange = (Function1) second;
               Function0 action = (Function0) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               CharUtils.resolverSection(resolver, onChange, action, composer, PlaylistHelper.spreadBits(9));
               return unit;
            }
         case 10:
            {
               String s = (String) first;
               String s1 = (String) second;
               ComposableBlock content = (ComposableBlock) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               PlayerUiHelpers.InfoMessage(s, s1, content, composer, PlaylistHelper.spreadBits(385));
               return unit;
            }
         case 11:
            {
               TimelineRef timeline = (TimelineRef) first;
               MediaSource source = (MediaSource) second;
               PlayerHandle handle = (PlayerHandle) third;
               float floatValue = (Float) composerArg;
               ((Float) changedArg).getClass();
               // Converts the gap between the requested position and timeline.offset into a scroll
               // amount and adds back only what scrollBy reports as consumed. With an offset of 10
               // and a target of 25, a delta of 15 is requested before any reversal, and a partial
               // scroll leaves timeline.offset short of 25.
               long offset = source.toOffset(source.reverseIfNeeded(floatValue - timeline.value));
               MediaSource logic = handle.logic;
               float consumed = source.reverseIfNeeded(source.toFloat(logic.scrollBy(logic.scrollScope, offset, 1)));
               timeline.value += consumed;
               return unit;
            }
         case 12:
            {
               List list = (List) first;
               Integer integer = (Integer) second;
               Function1 onSelect = (Function1) third;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               SelectionLists.selectionList(list, integer, onSelect, composer, PlaylistHelper.spreadBits(1));
               return unit;
            }
         case 13:
            {
               MutableStateValue state = (MutableStateValue) second;
               PlaylistForm form = (PlaylistForm) first;
               MutableStateValue secondState = (MutableStateValue) third;
               UiComposer composer = (UiComposer) composerArg;
               int intValue = (Integer) changedArg;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  // The first button's label switches to the refreshing text while
                  // RefreshState.refreshing is true.
                  String s = MutableStateFlow.string(((RefreshState) state.getValue()).refreshing ? R.string.action_refreshing : R.string.action_refresh, composer);
                  // The refresh action is rebuilt when either the state or the form instance
                  // changes.
                  boolean changed = composer.changed(state) | composer.changedInstance(form);
                  Object callback = composer.rememberedValue();
                  if (changed || callback == empty) {
                     callback = new RefreshAction(form, state, (byte) 0);
                     composer.updateRememberedValue(callback);
                  }
                  FocusHelpers.actionButton(0, 28, (Function0) callback, composer, null, s, false, false);
                  String s1 = MutableStateFlow.string(R.string.licence_reset, composer);
                  // The reset handler is keyed only on state, so a change to secondState alone
                  // keeps the handler built earlier.
                  boolean stateChanged = composer.changed(state);
                  Object resetCallback = composer.rememberedValue();
                  if (stateChanged || resetCallback == empty) {
                     resetCallback = new LabelHandler(state, secondState, (byte) 5);
                     composer.updateRememberedValue(resetCallback);
                  }
                  FocusHelpers.actionButton(0, 28, (Function0) resetCallback, composer, null, s1, false, false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               EffectHost host = (EffectHost) first;
               ContentSlot slot = (ContentSlot) second;
               ComposableBlock content = (ComposableBlock) third;
               UiComposer composer = (UiComposer) composerArg;
               int intValue = (Integer) changedArg;
               if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                  // Both effect tasks, variants 0 and 1, are launched with the host's effectKey
                  // and rebuilt only when the host instance changes; the slot then renders its
                  // content with the same key.
                  EffectKey key = host.effectKey;
                  boolean hostChanged = composer.changedInstance(host);
                  Object callback = composer.rememberedValue();
                  if (hostChanged || callback == empty) {
                     callback = new EffectTask(host, null, (byte) 0);
                     composer.updateRememberedValue(callback);
                  }
                  EffectHelpers.launchedEffect((Function2) callback, composer, key);
                  boolean hostChangedAgain = composer.changedInstance(host);
                  Object secondCallback = composer.rememberedValue();
                  if (hostChangedAgain || secondCallback == empty) {
                     secondCallback = new EffectTask(host, null, (byte) 1);
                     composer.updateRememberedValue(secondCallback);
                  }
                  EffectHelpers.launchedEffect((Function2) secondCallback, composer, key);
                  slot.render(key, content, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }

   /**
    * General constructor: any case can be chosen, and the slots are stored exactly as given.
    */
   public ContentLambda(Object first, Object second, Object third, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Sets the same four fields as the four-argument constructor.
    */
   public ContentLambda(Object first, Object second, Object third, int index, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
