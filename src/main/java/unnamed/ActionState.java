/*
 * What a QueuedAction has left to do: remaining counts down to 0, when the ActionQueue drops it.
 */
package unnamed;

public final class ActionState {
    public int remaining;
}
