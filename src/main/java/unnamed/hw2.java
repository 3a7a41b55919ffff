/*
 * Answers whether the player is ready to play now (y()); PlayerReadinessProxy asks its session.
 */
package unnamed;

public interface hw2 {
    boolean y();
}
