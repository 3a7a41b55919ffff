/*
 * A state cell: kotlinx's MutableStateFlow under the name the decompiled view models give their
 * state (it delegates every call to a MutableStateFlow holding the initial value). updateState is
 * StateFlowImpl's: with a null expected value it sets the new one unconditionally, else it
 * compares and sets.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateCell(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }
}
