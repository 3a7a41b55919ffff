/*
 * getValue() and setValue(v) on compose-runtime's State and MutableState, as the decompiled Kotlin
 * files call the property accessors (Kotlin itself only lets them be read as `value`).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
	value = newValue
}
