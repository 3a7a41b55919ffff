/*
 * The owner a DragState belongs to; the state only keeps it.
 */
package unnamed;

public interface DragOwner {
}
