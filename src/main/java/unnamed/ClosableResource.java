/*
 * A resource that is closed once its owner is done (SwitchedFunction kind 21).
 */
package unnamed;

public interface ClosableResource {
    void close();
}
