/*
 * How a selection snaps while its handle is dragged (compose's SelectionAdjustment).
 */
package unnamed;

public interface SelectionOptions {
}
