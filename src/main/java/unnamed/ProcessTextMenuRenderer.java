/*
 * Runs one of three Compose-invoked bodies chosen by variant. Variants 0 and 1 are identical: each
 * folds change checks on its first three arguments into the incoming flags, then either calls
 * TextActionPopup.show with the result or skips the group. The default variant builds a
 * PROCESS_TEXT intent aimed at one resolved activity and starts it with the selected text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextMenuRenderer implements ThreeArgFunction {
    public final byte variant;

    public ProcessTextMenuRenderer(byte variant) {
        this.variant = variant;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        Unit unit = Unit.INSTANCE;
        byte variant = this.variant;
        switch (variant) {
            case 0:
                s54 rowScope = (s54) first;
                d54 buttonColors = (d54) second;
                Function0 composeLambda = (Function0) third;
                UiComposer composer = (UiComposer) fourth;
                int flags = (Integer) fifth;
                int dirty;
                // When flags has neither bit of 6 set, the composer is asked about rowScope, using
                // changedInstance if bit 8 is set and changed otherwise; 4 is or-ed in on a change
                // and 2 if not. Otherwise flags is kept unchanged.
                if ((flags & 6) == 0) {
                    dirty = (((flags & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                // The same pattern repeats for buttonColors with masks 48 and 64 and results 32
                // and 16, and for the lambda with mask 384 and results 256 and 128, using
                // changedInstance only.
                if ((flags & 48) == 0) {
                    dirty |= ((flags & 64) == 0 ? composer.changed(buttonColors) : composer.changedInstance(buttonColors)) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    dirty |= composer.changedInstance(composeLambda) ? 256 : 128;
                }
                // The body is skipped unless composer.O returns true. Its second argument is true
                // whenever the bits selected by 1171 differ from 1170, so a dirty of exactly 1170
                // passes false.
                if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    // Only the bits within 1022 are forwarded to show.
                    TextActionPopup.show(rowScope, buttonColors, composeLambda, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                s54 rowScope2 = (s54) first;
                d54 buttonColors2 = (d54) second;
                Function0 composeLambda2 = (Function0) third;
                UiComposer composer2 = (UiComposer) fourth;
                int flags2 = (Integer) fifth;
                int dirty2;
                if ((flags2 & 6) == 0) {
                    dirty2 = (((flags2 & 8) == 0 ? composer2.changed(rowScope2) : composer2.changedInstance(rowScope2)) ? 4 : 2) | flags2;
                } else {
                    dirty2 = flags2;
                }
                if ((flags2 & 48) == 0) {
                    dirty2 |= ((flags2 & 64) == 0 ? composer2.changed(buttonColors2) : composer2.changedInstance(buttonColors2)) ? 32 : 16;
                }
                if ((flags2 & 384) == 0) {
                    dirty2 |= composer2.changedInstance(composeLambda2) ? 256 : 128;
                }
                // Same checks and masks as variant 0, applied to this variant's arguments.
                if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
                    TextActionPopup.show(rowScope2, buttonColors2, composeLambda2, composer2, dirty2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean readOnly = (Boolean) third;
                CharSequence charSequence = (CharSequence) fourth;
                // The boolean is sent as the read-only extra, telling the receiving activity
                // whether the text may be replaced.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                long selection = ((TextRange) fifth).packedValue;
                // setClassName makes the intent explicit, so only the activity described by
                // resolveInfo is started.
                Intent target = intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                // Only the text between the two bounds taken from the packed selection is sent,
                // converted to a String.
                target.putExtra("android.intent.extra.PROCESS_TEXT", charSequence.subSequence(TextRange.f(selection), TextRange.e(selection)).toString());
                context.startActivity(target);
                return unit;
        }
    }
}
