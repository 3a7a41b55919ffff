/*
 * A request a TrackExecutor runs (DelayedActionCoroutine's kind 2): the executor, the
 * milliseconds and a kind byte (0). The third argument is the compiled lambda's completion,
 * always null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TrackRequest {
    public final TrackExecutor executor;
    public final long millis;
    public final byte kind;

    public TrackRequest(TrackExecutor executor, long millis, Continuation completion, byte kind) {
        this.executor = executor;
        this.millis = millis;
        this.kind = kind;
    }
}
