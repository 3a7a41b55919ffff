/*
 * A value holder read through getValue (compose-runtime's State).
 */
package unnamed;

import androidx.compose.runtime.State;

public interface StateValue<T> extends State<T> {
}
