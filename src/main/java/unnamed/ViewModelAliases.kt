/*
 * Names the home and live-channel view models use for things the app has under other names:
 * a MediaEntry is a continue-watching ResumeItem whose sourceKey is its series key and whose
 * resolved artwork is its logo, and ComposeFunction.run calls a suspend block compiled as a
 * Function1 taking the continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias MediaEntry = ResumeItem

val ResumeItem.sourceKey: String? get() = seriesKey

val ResumeItem.resolved: String? get() = logo

suspend fun ComposeFunction.run(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }
