/*
 * A state value that can also be written through setValue (compose-runtime's MutableState); read
 * only, it is a ReadOnlyState (State).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableStateValue<T> extends StateValue<T>, ReadOnlyState<T>, MutableState<T> {
}
