/*
 * The step a transition is in (animation-core's Transition.Segment): the state it goes from and
 * the one it goes to.
 */
package unnamed;

public interface TransitionSegment {
    Object initialState();

    Object targetState();
}
