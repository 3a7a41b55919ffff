/*
 * A derived state (compose-runtime's DerivedState), under the name the decompiled read observer
 * gives it: a state computed from the states its calculation reads.
 */
package unnamed;

import androidx.compose.runtime.DerivedState;

public interface DerivedValue extends DerivedState {
}
