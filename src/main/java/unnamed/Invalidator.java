/*
 * Invalidates what it stands for (SwitchedFunction kind 24 does so on each pointer change).
 */
package unnamed;

public interface Invalidator {
    void invalidate();
}
