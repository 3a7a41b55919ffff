/*
 * One layer of the driver stack that a ConnectionManager holds: the framework connection at the
 * bottom and the wrappers above it.
 */
package unnamed;

public interface DriverLayer {
}
