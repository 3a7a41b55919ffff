/*
 * Packs several unrelated three-argument callbacks into one class. apply switches on kind and
 * casts target and the arguments to the types that branch expects, so each kind must be paired
 * with a matching target. The branches cover an error callback, text field selection updates, drag
 * tracking, mutex release, cancellation and three Compose bodies that draw text or build pointer
 * or click modifiers. Branches without a result return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Three-argument lambda bodies selected by {@code kind}. The {@code target}
 * field holds the captured receiver.
 */
public final class MultiFunction3 implements Function3 {
    public final byte kind;
    public final Object target;

    /**
     * Always builds kind 3, the mutex-release branch. The continuation argument is not stored.
     */
    public MultiFunction3(Mutex target, DelegatingContinuation bce) {
        this.kind = (byte) 3;
        this.target = target;
    }

    public MultiFunction3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return apply(p1, p2, p3);
    }

    public final Object apply(Object p1, Object p2, Object p3) {

        switch (kind) {
            case 0: {
                ((ActionFunction) target).invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
            case 1: {
                TextFieldState tfs = (TextFieldState) target;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean fromDrag = (Boolean) p3;
                int mappedStart = start;
                int mappedEnd = end;
                // Drag positions are used as given, while other positions go through offsetMapping
                // first.
                if (!fromDrag) {
                    mappedStart = tfs.offsetMapping.mapOffset(start);
                    mappedEnd = tfs.offsetMapping.mapOffset(end);
                }
                boolean changed = false;
                if (tfs.enabled) {
                    // The selection long holds the start in its upper 32 bits and the end in its
                    // lower 32. For start 3 and end 7 it is (3L << 32) | 7, which the next two
                    // lines split back into 3 and 7.
                    long cursor = tfs.value.selection;
                    int curStart = (int) (cursor >> 32);
                    int curEnd = (int) (cursor & 0xFFFFFFFFL);
                    boolean sameSelection = (mappedStart == curStart && mappedEnd == curEnd);
                    // Returning false for an unchanged selection skips emitting an identical
                    // value. The result is boxed to Boolean.
                    if (sameSelection) {
                        return false;
                    }
                    int minIdx = Math.min(mappedStart, mappedEnd);
                    int maxIdx = Math.max(mappedStart, mappedEnd);
                    // Either end outside 0..text length stops dragging and clears the handle mode.
                    // changed stays false, so nothing is emitted.
                    if (minIdx < 0 || maxIdx > tfs.value.text.text.length()) {
                        tfs.selection.setDragging(false);
                        tfs.selection.setHandleMode(SelectionMode.None);
                    } else {
                        // A non-empty selection from a non-drag source shows the selection UI. A
                        // collapsed cursor or a drag update instead ends dragging.
                        if (!fromDrag && mappedStart != mappedEnd) {
                            tfs.selection.setShown(true);
                        } else {
                            tfs.selection.setDragging(false);
                            tfs.selection.setHandleMode(SelectionMode.None);
                        }
                        changed = true;
                        long newSel = TextRanges.pack(mappedStart, mappedEnd);
                        // The emitted value keeps the current text and replaces only the
                        // selection.
                        tfs.editor.events.emit(
                                new TextFieldValue(tfs.value.text, newSel,
                                        null));
                    }
                }
                return changed;
            }
            case 2: {
                DragController dc = (DragController) target;
                DragEvent changeEvent = (DragEvent) p2;
                long startPos = changeEvent.position;
                // Only the change event's position is recorded; the first argument is not read.
                dc.tracker.record(startPos,
                        PolicyType.DEFAULT);
                return Unit.INSTANCE;
            }
            case 3: {
                Mutex mtx = (Mutex) target;
                // These casts throw ClassCastException on arguments of the wrong type, even though
                // only the target is used afterwards.
                Throwable cause = (Throwable) p1;
                Unit u = (Unit) p2;
                BlockContext blockCe = (BlockContext) p3;
                Mutex.OWNER.set(mtx, null);
                mtx.release(null);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Cancellable) target).cancel();
                return Unit.INSTANCE;
            }
            case 5: {
                String textHolder = (String) target;
                TextLayout sz = (TextLayout) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                // getClass serves only as a null check, throwing NullPointerException when the
                // layout argument is null.
                sz.getClass();
                // For flags 0x10 the two arguments are 0 and false, because 0x10 & 0x11 equals 16.
                // For flags 0x11 they are 1 and true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LocalProvider value = (LocalProvider) composer.consume(LocalsHolder.LOCAL);
                    // The text style comes from the provider consumed at LocalsHolder.LOCAL. Only
                    // the string, that style and the composer vary between calls.
                    TextStyle ts = value.style;
                    TextComponent.draw(textHolder, null, TextAlign.DEFAULT, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, ts, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Item spec = (Item) target;
                Modifier modifier = (Modifier) p1;
                UiComposer composer = (UiComposer) p2;
                // Compose stores remembered values by position inside this group. The
                // rememberedValue calls below must therefore keep the same order on every call, or
                // a slot's value would reach the wrong cast.
                composer.startReplaceableGroup(-102778667);
                Object scopeEntry = composer.rememberedValue();
                // ComposerEmpty.INSTANCE marks a slot never filled, so the scope is created once
                // and reused afterwards.
                if (scopeEntry == ComposerEmpty.INSTANCE) {
                    scopeEntry = EffectHelpers.createScope(composer);
                    composer.updateRememberedValue(scopeEntry);
                }
                PlayerScope scope = (PlayerScope) scopeEntry;
                Object stateEntry = composer.rememberedValue();
                if (stateEntry == ComposerEmpty.INSTANCE) {
                    stateEntry = StateFactory.create(null);
                    composer.updateRememberedValue(stateEntry);
                }
                MutableStateValue currentDeps = (MutableStateValue) stateEntry;
                MutableStateValue depsDirty = StateFactory.rememberState(spec, composer);
                boolean changed = composer.changed(null);
                Object keyEntry = composer.rememberedValue();
                // The lambda over currentDeps is rebuilt only when composer.changed(null) reports
                // a change or the slot is still empty.
                if (changed || keyEntry == ComposerEmpty.INSTANCE) {
                    keyEntry = new StoredLambda2(currentDeps, (byte) 18);
                    composer.updateRememberedValue(keyEntry);
                }
                ActionFunction applyFn = (ActionFunction) keyEntry;
                EffectHelpers.runEffect(null, applyFn, composer);
                // The pointer handler captures scope, currentDeps and depsDirty, so it is rebuilt
                // when any of its keys change. The bitwise or runs every changed call, keeping the
                // composer's slot reads in step.
                changed = composer.changedInstance(scope) | composer.changed(null);
                changed |= composer.changed(depsDirty);
                Object newInput = composer.rememberedValue();
                if (changed || newInput == ComposerEmpty.INSTANCE) {
                    newInput = new PointerLambda(scope, currentDeps, depsDirty);
                    composer.updateRememberedValue(newInput);
                }
                PointerInputEventHandler newInputValue = (PointerInputEventHandler) newInput;
                Modifier chained = PointerInput.pointerInput(ModifierDefaults.DEFAULT, null, newInputValue);
                // This must close the group opened above before the modifier is returned.
                composer.endGroup(false);
                return chained;
            }
            default: {
                TextFieldSelection tfs = (TextFieldSelection) target;
                Modifier modifier = (Modifier) p1;
                UiComposer composer = (UiComposer) p2;
                composer.startReplaceableGroup(1980580247);
                ContextHolder context = (ContextHolder) composer.consume(ThemeOptions.LOCAL);
                Object stateEntry = composer.rememberedValue();
                if (stateEntry == ComposerEmpty.INSTANCE) {
                    // The click counter starts as a PackedIntPairB holding 0L and keeps its value
                    // across recompositions in its remembered slot.
                    stateEntry = StateFactory.create(new PackedIntPairB(0L));
                    composer.updateRememberedValue(stateEntry);
                }
                MutableStateValue clickCount = (MutableStateValue) stateEntry;
                // The double-click lambda is keyed only on the selection object, and the
                // single-click lambda only on the consumed context. Each is therefore rebuilt
                // independently.
                boolean changed = composer.changedInstance(tfs);
                Object keyEntry = composer.rememberedValue();
                if (changed || keyEntry == ComposerEmpty.INSTANCE) {
                    keyEntry = new CapturedLambda(tfs, clickCount, (byte) 11);
                    composer.updateRememberedValue(keyEntry);
                }
                NoArgFunction onDoubleClick = (NoArgFunction) keyEntry;
                changed = composer.changed(context);
                keyEntry = composer.rememberedValue();
                if (changed || keyEntry == ComposerEmpty.INSTANCE) {
                    keyEntry = new Invoker4(context, clickCount, (byte) 0);
                    composer.updateRememberedValue(keyEntry);
                }
                ActionFunction onClick = (ActionFunction) keyEntry;
                // Both lambdas share clickCount, and the combined click handler is added to the
                // incoming modifier.
                Modifier chained = Modifiers.clickable(modifier, new CombinedClick(onDoubleClick, onClick));
                composer.endGroup(false);
                return chained;
            }
        }
    }
}
