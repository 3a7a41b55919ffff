/*
 * The scope of an animated content (compose-animation's AnimatedContentTransitionScope): the
 * alignment its contents are placed by, the state it shows now (currentState, read from state)
 * and the measured size of each target state.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimatedScope {
    public final SlotAlignment alignment;
    public final State state;
    public final FlexibleMeasureState targetSizes = new FlexibleMeasureState();

    public AnimatedScope(SlotAlignment alignment, State state) {
        this.alignment = alignment;
        this.state = state;
    }

    public final Object currentState() {
        return state.getValue();
    }
}
