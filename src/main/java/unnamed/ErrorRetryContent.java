/*
 * Page content for an error or data state. Both kinds register the back action and read the
 * current state snapshot. Kind 0 then shows an error message with a retry action; other kinds
 * render the snapshot's data. The target is a RetryState for kind 0 and an ErrorState otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorRetryContent implements QuadFunction {
    public final byte kind;
    public final Function0 backAction;
    public final Object target;
    public final ValueHolder state;

    public ErrorRetryContent(Function0 retryAction, Object errorMessage, ValueHolder state, byte kind) {
        this.kind = kind;
        this.backAction = retryAction;
        this.target = errorMessage;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 m = this.backAction;
        Object n = this.target;
        ReadOnlyState o = (ReadOnlyState) this.state;
        switch (b) {
            // The message falls back to "network" when the snapshot is not a ConditionValue or has
            // no message. The retry reference is remembered in the composer and rebuilt only when
            // the RetryState changes.
            case 0: { String a; RetryState my = (RetryState) n; PageScope ld1 = (PageScope) obj; ContentScope mn = (ContentScope) obj2; UiComposer jc = (UiComposer) obj3; ((Integer) obj4).getClass(); ld1.getClass(); mn.getClass(); ComposeUtils.registerBackAction(false, m, jc, 0, 1); ValueSnapshot c2 = (ValueSnapshot) o.getValue(); ConditionValue yx = c2 instanceof ConditionValue ? (ConditionValue) c2 : null; if (yx == null || (a = yx.message) == null) { a = "network"; } boolean h = jc.changedInstance(my); Object obj5_1 = jc.rememberedValue(); if (h || obj5_1 == ComposerEmpty.INSTANCE) { RetryReference oq = new RetryReference(0, my, RetryState.class, "retry", "retry()V", 0, (byte) 5); jc.updateRememberedValue(oq); obj5_1 = oq; } ErrorViews.RenderError(a, (Function0) (LambdaHolder) obj5_1, jc, 0); return unit; }
            // Nothing is rendered when the snapshot is not a ConditionHolder.
            default: { ErrorState x = (ErrorState) n; PageScope ld2 = (PageScope) obj; ContentScope mn2 = (ContentScope) obj2; UiComposer jc2 = (UiComposer) obj3; ((Integer) obj4).getClass(); ld2.getClass(); mn2.getClass(); ComposeUtils.registerBackAction(false, m, jc2, 0, 1); ValueSnapshot c3 = (ValueSnapshot) o.getValue(); ConditionHolder ay = c3 instanceof ConditionHolder ? (ConditionHolder) c3 : null; if (ay != null) { DelayHelper.RenderContent(ay.data, x, jc2, 64); } return unit; } }
    }
}
