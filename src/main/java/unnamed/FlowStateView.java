/*
 * A flow observed as Compose state (RuntimeHelpers.observeFlow), seen as the MutableStateValue the
 * graph's routes take: reads and writes go to the state that collectAsState keeps (the
 * mutableStateOf its produceState remembers), which the flow's collector writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

final class FlowStateView<T> implements MutableStateValue<T> {
    final MutableState<T> state;

    FlowStateView(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
