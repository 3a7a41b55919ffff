/*
 * What DelayedActionCoroutine's kind 2 hands a TrackRequest to: execute runs it with the caller's
 * continuation, giving COROUTINE_SUSPENDED when it suspends.
 */
package unnamed;

public interface TrackExecutor {
    Object execute(TrackRequest request, ContinuationBase continuation);
}
