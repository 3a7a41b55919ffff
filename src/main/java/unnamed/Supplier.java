/*
 * Supplies a packed position (SwitchedFunction kind 8: the cursor handle's position).
 */
package unnamed;

public interface Supplier {
    long get();
}
