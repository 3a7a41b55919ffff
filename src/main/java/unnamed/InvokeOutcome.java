/*
 * How a run through a TaskLauncher went; FailedOutcome is the outcome of a run that threw.
 */
package unnamed;

public interface InvokeOutcome {
}
