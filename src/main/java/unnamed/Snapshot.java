/*
 * A player state snapshot that a ResetEffect puts back into the player's state (DispatchLambda
 * kind 4).
 */
package unnamed;

public interface Snapshot {
}
