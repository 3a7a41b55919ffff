/*
 * Runnable that performs one action on a la3, selected by action: 0 sets V, and 1 calls B().
 */
package unnamed;

import java.util.Objects;

// Runs one of the period's deferred actions, chosen by action.
public final class MediaPeriodTask implements Runnable {
    public final byte action;
    public final la3 period;

    public MediaPeriodTask(la3 period, byte action) {
        this.action = action;
        this.period = period;
    }

    @Override
    public final void run() {
        byte action = this.action;
        la3 period = this.period;
        switch (action) {
            case 0:
                period.V = true;
                return;
            case 1:
                period.B();
                return;
            default:
                // Any other action value passes the period to A.b unless b0 is set. requireNonNull
                // throws if A is null at that point.
                if (!period.b0) {
                    vp3 callback = period.A;
                    Objects.requireNonNull(callback);
                    callback.b(period);
                }
                return;
        }
    }
}
