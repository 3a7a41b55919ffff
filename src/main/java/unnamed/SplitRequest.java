/*
 * A pending request of the layout copies, kept by a DragState until it is served. The DragState
 * only holds it; its members are added as their callers land.
 */
package unnamed;

public class SplitRequest {
}
