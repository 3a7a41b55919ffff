/*
 * A channel a suspended StepExecutor.dispatch keeps in its frame (StepContinuation); no member is
 * read.
 */
package unnamed;

public interface StepLink {
}
