/*
 * Something that can report whether it was cancelled.
 */
package unnamed;

public interface CancelCondition {
    boolean isCancelled();
}
