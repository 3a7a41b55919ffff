/*
 * Base of ExecutorHolder, the app's background task executor (androidx.arch's TaskExecutor): it
 * adds nothing of its own.
 */
package unnamed;

public abstract class ss1 {
}
