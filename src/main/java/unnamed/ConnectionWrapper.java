/*
 * A driver layer that wraps another one; getDelegate walks one layer down.
 */
package unnamed;

public interface ConnectionWrapper extends DriverLayer {
    DriverLayer getDelegate();
}
