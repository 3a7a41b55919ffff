/*
 * Names the decompiled suspend frames (PlayerDelayGate, VodModeRunner) use for Kotlin's own
 * pieces: TierGroup is a two-argument function (a suspend lambda with its continuation),
 * SuspendMarker holds COROUTINE_SUSPENDED, and StdlibHelpers.throwOnFailure rethrows a failed
 * result (UnitValue, Unit under its own name, is a Java class for the Java files that use it).
 */
package unnamed

typealias TierGroup = BinaryOperation
typealias SuspendMarker = SuspendSignal
typealias StdlibHelpers = CoroutineUtils
