/*
 * Scratch space a layout step may use; LayoutStep only hands it on.
 */
package unnamed;

public interface Scratch {
}
