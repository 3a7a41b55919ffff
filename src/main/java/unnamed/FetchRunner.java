/*
 * What a FetchHost's runner() gives (CacheFetchCoroutine): execute runs a FetchTask
 * (PlayerDelayGate) and submit runs a TaskAdapter, each with the caller's frame as continuation,
 * giving the result or COROUTINE_SUSPENDED. No file holds its body; LockedCounter's withTryLock
 * and withLock are what such a runner runs them under.
 */
package unnamed;

public interface FetchRunner {
    Object execute(PlayerDelayGate task, ContinuationBase continuation);

    Object submit(TaskAdapter task, ContinuationBase continuation);
}
