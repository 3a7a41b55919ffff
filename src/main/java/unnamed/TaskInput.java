/*
 * The input a PendingTaskBlock hands to its TaskHost's runTask (FileLoadCoroutine passes none);
 * no member is read.
 */
package unnamed;

public interface TaskInput {
}
