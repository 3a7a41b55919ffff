/*
 * The frame a layout step runs in; LayoutStep only hands it on.
 */
package unnamed;

public interface Frame {
}
