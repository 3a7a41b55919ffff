/*
 * The suspending block SetupLambda hands to runTask: its captured values, run as the
 * SetupConfig's setup with them. Its last argument is the compiled lambda's completion, always
 * null. runTask runs such a block and returns when it ends.
 */
package unnamed

import kotlin.coroutines.Continuation

class SetupBuilder(
    private val validate: Any?,
    private val caller: Any?,
    private val config: SetupConfig,
    private val state: SetupState,
    private val value: Float,
    completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() = config.setup(validate, caller, state, value)
}

suspend fun runTask(block: suspend () -> Unit) = block()
