/*
 * A state value that can also be written through setValue (compose-runtime's MutableState).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableStateValue<T> extends StateValue<T>, MutableState<T> {
}
