/*
 * More names the decompiled suspend blocks give to Kotlin's coroutine machinery: the scope a
 * block is started in (CoroutineScopeRef, as TaskScope) and the check that rethrows a failed
 * resume value (Results, as ResultChecks).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias CoroutineScopeRef = CoroutineScope
typealias Results = ResultChecks
