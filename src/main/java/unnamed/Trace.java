/*
 * The trace a layout step may report to; LayoutStep only hands it on.
 */
package unnamed;

public interface Trace {
}
