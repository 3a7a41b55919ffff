/*
 * Called when one of the licence tracker's background jobs (SessionRunnable of the same tag) ends:
 * the tracker counts as stopped again, so that a later start launches its jobs anew.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    private final SessionTracker tracker;

    public CompletionHandler(SessionTracker tracker, byte tag) {
        this.tracker = tracker;
    }

    @Override
    public Unit invoke(Throwable cause) {
        tracker.getRunning().set(false);
        return Unit.INSTANCE;
    }
}
