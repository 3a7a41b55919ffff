/*
 * Names the decompiled suspend frames (PlayerDelayGate, VodModeRunner) use for Kotlin's own
 * pieces: TierGroup is a two-argument function (a suspend lambda with its continuation),
 * SuspendMarker holds COROUTINE_SUSPENDED, StdlibHelpers.throwOnFailure rethrows a failed
 * result, and UnitValue.INSTANCE is Unit.
 */
package unnamed

typealias TierGroup = BinaryOperation
typealias SuspendMarker = SuspendSignal
typealias StdlibHelpers = CoroutineUtils

object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
