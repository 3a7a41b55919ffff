/*
 * A batch of work posted to the main handler (DispatchLambda kind 19 removes it while pending).
 */
package unnamed;

public interface BatchTask extends Runnable {
}
