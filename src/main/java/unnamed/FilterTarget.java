/*
 * A focus target that a focus move found: filter asks it to take the focus in the given direction
 * and says whether it did.
 */
package unnamed;

public interface FilterTarget {
    Object filter(byte direction);
}
