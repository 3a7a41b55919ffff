/*
 * The settings' parental section (Section.PARENTAL), on the parental lock, which works with the
 * licence refused too. The menu is the first commit's parental menu (ScreenContentLambda kind 1):
 * "set a code" while none is set, "unlock" while one is set and the section is locked, "change
 * the code" once unlocked, plus "remove the code" then; the first button takes the focus. A menu
 * button opens the PIN pad (PinPadContent) at its step (SqlExecutor, RemovalPolicy); Back or the
 * pad's cancel closes it. The fourth digit hands the code to ParentalPinTask, a launched effect
 * on the lock, whose outcome shows on the pad (wrong code with the attempts left, the lockout's
 * seconds, counted down by LockoutCountdown, or the lock's message) or in the menu
 * (parental_pin_set, ParentalPinSetter). Unlocking holds while the section stays composed. Once
 * unlocked, the menu is followed by the selected playlist's groups (groups), each a button that
 * hands its group to onToggle, to be locked or unlocked; a locked one is marked (vod_filter_locked).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ParentalSection {
    private ParentalSection() {
    }

    public static final void content(ParentalLock lock, StateFlow groups, Function1 onToggle, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1294735311);
        int dirty = changed | (composer.changedInstance(lock) ? 4 : 2) | (composer.changedInstance(groups) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            Object empty = ComposerEmpty.INSTANCE;
            State hasPinState = RuntimeHelpers.observeFlow(lock.getLockedFlow(), composer, 0);
            km2 step = remembered(composer, null);
            km2 entry = remembered(composer, "");
            km2 error = remembered(composer, null);
            km2 message = remembered(composer, null);
            km2 unlocked = remembered(composer, false);
            km2 current = remembered(composer, null);
            km2 submitted = remembered(composer, null);
            Object lockoutSlot = composer.rememberedValue();
            if (lockoutSlot == empty) {
                lockoutSlot = new ParcelableIntState(0);
                composer.updateRememberedValue(lockoutSlot);
            }
            ParcelableIntState lockout = (ParcelableIntState) lockoutSlot;
            // The task is rebuilt for another lock; it runs again each time a code is submitted.
            boolean lockChanged = composer.changedInstance(lock);
            Object task = composer.rememberedValue();
            if (lockChanged || task == empty) {
                task = new ParentalPinTask(lock, submitted, step, entry, error, message, unlocked, current, lockout);
                composer.updateRememberedValue(task);
            }
            CollectionOps.launchEffect((Function2) task, composer, submitted.getValue());
            Object countdown = composer.rememberedValue();
            if (countdown == empty) {
                countdown = new LockoutCountdown(lockout);
                composer.updateRememberedValue(countdown);
            }
            CollectionOps.launchEffect((Function2) countdown, composer, lockout.getIntValue());
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            RemovalPolicy at = (RemovalPolicy) step.getValue();
            boolean hasPin = (Boolean) hasPinState.getValue();
            if (at == null) {
                composer.startReplaceGroup(-1294735312);
                // The menu itself is ScreenContentLambda kind 1 over these holders; the lock's
                // flow is copied into a holder for it.
                km2 pinSet = remembered(composer, hasPin);
                if ((Boolean) pinSet.getValue() != hasPin) {
                    pinSet.setValue(hasPin);
                }
                k71 focus = (k71) ActionButtonKt.rememberFocus(lock, composer, 0);
                new ScreenContentLambda(focus, pinSet, unlocked, message, step, entry, error).g(composer, 0);
                Integer shown = (Integer) message.getValue();
                if (shown != null) {
                    composer.startReplaceGroup(-1294735315);
                    TextComposables.Text(StringResources.stringResource(shown, composer), null, AppColors.BODY, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1294735316);
                    composer.endGroup(false);
                }
                if (hasPin && (Boolean) unlocked.getValue()) {
                    composer.startReplaceGroup(-1294735320);
                    // Read so that a lock change draws the labels again.
                    RuntimeHelpers.observeFlow(lock.getVersionFlow(), composer, 0).getValue();
                    for (Object shownGroup : (List) RuntimeHelpers.observeFlow(groups, composer, 0).getValue()) {
                        CategoryEntity group = (CategoryEntity) shownGroup;
                        composer.startMovableGroup(-1294735321, group);
                        String label = lock.isLocked(group.playlistId, group.name)
                                ? StringResources.formattedStringResource(R.string.vod_filter_locked, new Object[] {group.name}, composer) : group.name;
                        ActionButtonKt.ActionButton(0, 20, () -> onToggle.invoke(group), composer, null, label, false, false);
                        composer.endMovableGroup();
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1294735322);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1294735317);
                Object padFocus = composer.rememberedValue();
                if (padFocus == empty) {
                    padFocus = new FocusRequester();
                    composer.updateRememberedValue(padFocus);
                }
                String title = StringResources.stringResource(at == RemovalPolicy.CURRENT_FOR_UNLOCK ? R.string.parental_open
                        : at == RemovalPolicy.CURRENT_FOR_REMOVE ? R.string.parental_remove_pin
                        : at == RemovalPolicy.NEW_PIN && !hasPin ? R.string.parental_set_pin : R.string.parental_change_pin, composer);
                Object refusal = error.getValue();
                String subtitle = refusal instanceof String ? (String) refusal
                        : StringResources.stringResource(at == RemovalPolicy.NEW_PIN ? R.string.pin_enter_new : R.string.pin_enter_current,
                                composer);
                // Typing clears the last refusal; the fourth digit submits the code.
                Object onDigit = composer.rememberedValue();
                if (onDigit == empty) {
                    onDigit = (Function0) () -> {
                        error.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onDigit);
                }
                Object onComplete = composer.rememberedValue();
                if (onComplete == empty) {
                    onComplete = (Function1) code -> {
                        submitted.setValue(code);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onComplete);
                }
                Object onBack = composer.rememberedValue();
                if (onBack == empty) {
                    onBack = (Function0) () -> {
                        step.setValue(null);
                        current.setValue(null);
                        error.setValue(null);
                        entry.setValue("");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onBack);
                }
                BackHandlers.backHandler(true, (Function0) onBack, composer, 0, 0);
                new PinPadContent((Function0) onDigit, (Function1) onComplete, (FocusRequester) padFocus, entry, title,
                        refusal instanceof SeekNoOpOutcome, subtitle, lockout, (Function0) onBack).invoke(composer, 0);
                if (refusal instanceof SeekNoOpOutcome) {
                    composer.startReplaceGroup(-1294735318);
                    TextComposables.Text(StringResources.formattedStringResource(R.string.pin_attempts_left,
                            new Object[] {((SeekNoOpOutcome) refusal).attemptsLeft}, composer), null, AppColors.ERROR, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1294735319);
                    composer.endGroup(false);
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
                content(lock, groups, onToggle, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // A state made once for its slot (or3.G, mutableStateOf).
    private static km2 remembered(UiComposer composer, Object initial) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = or3.G(initial);
            composer.updateRememberedValue(cached);
        }
        return (km2) cached;
    }
}
