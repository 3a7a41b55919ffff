/*
 * Key event readings as compose-ui's key input reads them: the key (the platform key code in the
 * high 32 bits, compose-ui's Key value; the decompiled code calls it the event time) and the event
 * type (1 key up, 2 key down, 0 anything else). computeItemSize: a lazy grid's average line size
 * along its scroll axis, gap included (GridLayoutData.averageLineSize).
 * apply: an empty space of the modifier's size (Spacer), as DispatchFunction mode 1 draws it.
 * showPinDialog: the PIN pad a locked list category asks with (PinPadContent, titled title or
 * vod_pin_title): a digit calls onInput, the fourth submits the code to onSubmit, Back or cancel
 * calls onCancel; pinPrompt is the lock's last answer: attempts left (with pinError, pin_wrong and
 * the count) or the seconds to wait (pin_locked_out, counted down).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

public final class SharedBase {
    private SharedBase() {
    }

    public static void showPinDialog(boolean pinError, cb1 onSubmit, ab1 onInput, ab1 onCancel, SeekOutcome pinPrompt, String title,
            androidx.compose.ui.Modifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(1338462210);
        Object empty = ComposerEmpty.INSTANCE;
        Object cached = composer.rememberedValue();
        if (cached == empty) {
            // The digits typed, the pad's focus, the seconds left to wait and the answer they came from.
            cached = new Object[] {or3.G(""), new FocusRequester(), new ParcelableIntState(0), null};
            composer.updateRememberedValue(cached);
        }
        Object[] slots = (Object[]) cached;
        km2 entry = (km2) slots[0];
        ParcelableIntState lockout = (ParcelableIntState) slots[2];
        if (pinPrompt instanceof SeekIndexOutcome && slots[3] != pinPrompt) {
            lockout.setIntValue(((SeekIndexOutcome) pinPrompt).code);
        }
        slots[3] = pinPrompt;
        Object countdown = composer.rememberedValue();
        if (countdown == empty) {
            countdown = new LockoutCountdown(lockout);
            composer.updateRememberedValue(countdown);
        }
        CollectionOps.launchEffect((kotlin.jvm.functions.Function2) countdown, composer, lockout.getIntValue());
        BackHandlers.backHandler(true, onCancel, composer, 0, 0);
        kotlin.jvm.functions.Function1 onComplete = code -> {
            entry.setValue("");
            return onSubmit.a(code);
        };
        boolean wrong = pinError && pinPrompt instanceof SeekNoOpOutcome;
        String heading = (defaults & 32) != 0 || title == null ? StringResources.stringResource(biz.smartview.tv.R.string.vod_pin_title, composer)
                : title;
        new PinPadContent(onInput, onComplete, (FocusRequester) slots[1], entry, heading, wrong,
                StringResources.stringResource(biz.smartview.tv.R.string.pin_enter_current, composer), lockout, onCancel).invoke(composer, 0);
        if (wrong) {
            composer.startReplaceGroup(1338462211);
            TextComposables.Text(StringResources.formattedStringResource(biz.smartview.tv.R.string.pin_attempts_left,
                    new Object[] {((SeekNoOpOutcome) pinPrompt).attemptsLeft}, composer), null, AppColors.ERROR, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1338462212);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    public static long getEventTime(KeyEvent event) {
        return KeyCodes.key(event.getKeyCode());
    }

    public static int getAction(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int computeItemSize(GridLayoutData layoutInfo) {
        return layoutInfo.averageLineSize();
    }

    public static void apply(Modifier modifier, UiComposer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
