/*
 * Follows a drag along one axis (SwitchedFunction kind 25 gives it the horizontal move).
 */
package unnamed;

public interface Evaluator {
    void update(PointerChange change, float delta);
}
