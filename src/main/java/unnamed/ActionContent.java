/*
 * The second panel of the live screen (AdaptivePanelsLayout's second content, given the panel's
 * modifier), in a column:
 * - while the selected tab is a group the parental lock hides (model.locked): the PIN pad
 *   (PinPadContent, titled parental_open) whose fourth digit hands the code to onPin; the lock's
 *   last refusal (the refusal value) shows on it, a wrong code as pin_wrong, a lockout as
 *   pin_locked_out with its seconds counted down (LockoutCountdown); Back on the pad goes to the
 *   tabs (tabsFocus);
 * - else the channels loaded so far, one button each, the first with the panel's focus
 *   requester: a click is onChannel's, a long press onHold's, the focus onFocused's (the screen
 *   follows the focused channel); then "Chargement…" while a page loads, and retry (onRetry)
 *   after a failed one;
 * - then the focused channel's programmes now and next (CoroutineFinalizer.ProgrammeLines, from
 *   the guide value).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionContent implements Function3 {
    public final SeekRecord model;
    public final ColorSet colors;
    public final k71 focus;
    public final cb1 onChannel;
    public final cb1 onFocused;
    public final cb1 onPin;
    public final ab1 onRetry;
    public final ValueHolder refusal;
    public final ValueHolder guide;
    public final k71 tabsFocus;
    public final cb1 onHold;

    public ActionContent(SeekRecord model, ColorSet colors, k71 focus, cb1 onChannel, cb1 onFocused, cb1 onPin, ab1 onRetry,
            ValueHolder refusal, ValueHolder guide, k71 tabsFocus, cb1 onHold) {
        this.model = model;
        this.colors = colors;
        this.focus = focus;
        this.onChannel = onChannel;
        this.onFocused = onFocused;
        this.onPin = onPin;
        this.onRetry = onRetry;
        this.refusal = refusal;
        this.guide = guide;
        this.tabsFocus = tabsFocus;
        this.onHold = onHold;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        Object empty = ComposerEmpty.INSTANCE;
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0),
                modifier.then(new ModifierElement("background", colors.background)));
        if (model.getLocked()) {
            composer.startReplaceGroup(-1568336925);
            Object entrySlot = composer.rememberedValue();
            if (entrySlot == empty) {
                entrySlot = or3.G("");
                composer.updateRememberedValue(entrySlot);
            }
            km2 entry = (km2) entrySlot;
            Object lockoutSlot = composer.rememberedValue();
            if (lockoutSlot == empty) {
                lockoutSlot = new ParcelableIntState(0);
                composer.updateRememberedValue(lockoutSlot);
            }
            ParcelableIntState lockout = (ParcelableIntState) lockoutSlot;
            Object outcome = refusal.getValue();
            // A lockout answer starts the seconds once; the countdown then takes one a second.
            CollectionOps.launchEffect((Function2) (scope, continuation) -> {
                if (outcome instanceof SeekIndexOutcome) {
                    lockout.setIntValue(((SeekIndexOutcome) outcome).code);
                }
                return Unit.INSTANCE;
            }, composer, outcome);
            CollectionOps.launchEffect((Function2) new LockoutCountdown(lockout), composer, lockout.getIntValue());
            Function1 onComplete = code -> {
                entry.setValue("");
                onPin.a(code);
                return Unit.INSTANCE;
            };
            Function0 toTabs = () -> {
                FocusHandle.request(tabsFocus);
                return Unit.INSTANCE;
            };
            new PinPadContent((Function0) () -> Unit.INSTANCE, onComplete, focus, entry,
                    StringResources.stringResource(R.string.parental_open, composer), outcome instanceof SeekNoOpOutcome,
                    StringResources.stringResource(R.string.pin_enter_current, composer), lockout, toTabs).invoke(composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1568336926);
            boolean first = true;
            for (Object entry : model.getChannels()) {
                CatalogItem channel = (CatalogItem) entry;
                composer.startMovableGroup(-1568336927, channel.itemKey);
                Modifier button = (first ? PlayerUiHelpers.chainModifier(Modifier.Companion, focus) : Modifier.Companion)
                        .then(new ModifierElement("onFocus", (Function0) () -> {
                            onFocused.a(channel);
                            return Unit.INSTANCE;
                        })).then(new ModifierElement("longClick", (Function0) () -> onHold.a(channel)));
                ActionButtonKt.ActionButton(0, 24, (Function0) () -> {
                    onChannel.a(channel);
                    return Unit.INSTANCE;
                }, composer, button, channel.name, false, false);
                composer.endMovableGroup();
                first = false;
            }
            if (model.getLoading()) {
                composer.startReplaceGroup(-1568336928);
                TextComposables.Text(StringResources.stringResource(R.string.loading_message, composer), null, colors.content, 0L, null,
                        null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else if (model.getError()) {
                composer.startReplaceGroup(-1568336929);
                ActionButtonKt.ActionButton(0, 16, onRetry, composer, Modifier.Companion,
                        StringResources.stringResource(R.string.action_retry, composer), true, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1568336930);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        CoroutineFinalizer.ProgrammeLines((PagingState) guide.getValue(), colors.content, composer);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
