/*
 * A ClientRef's client: delay(millis) suspends the caller for that many milliseconds (called with
 * the caller's continuation; it gives COROUTINE_SUSPENDED when it suspends).
 */
package unnamed;

public interface Delayer {
    Object delay(long millis, ContinuationBase continuation);
}
