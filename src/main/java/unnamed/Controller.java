/*
 * A controller publishing its state as a StateFlow of Update. state.set(expected, value) is the
 * state flow's compiled write: with no expected value it sets the value, otherwise it
 * compares and sets. SuspendContinuation2 kind 5 resets it to an empty Update.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Controller {
    public final State state = new State();

    public static final class State {
        public final MutableStateFlow<Update> flow = StateFlowKt.MutableStateFlow(null);

        public boolean set(Update expected, Update value) {
            if (expected == null) {
                flow.setValue(value);
                return true;
            }
            return flow.compareAndSet(expected, value);
        }
    }
}
