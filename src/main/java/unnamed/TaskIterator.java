/*
 * Walks what a TaskHandle yields (TaskHandle.iterator); no member is called.
 */
package unnamed;

public interface TaskIterator {
}
