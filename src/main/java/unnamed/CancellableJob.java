/*
 * A running job that can be cancelled (JobOwner.job; DispatchLambda kind 5 cancels it).
 */
package unnamed;

public interface CancellableJob {
    void cancel();
}
