/*
 * Runs a suspending handler (given a flag, it gives a code) and reports how the run went as an
 * InvokeOutcome; SafeInvokeLambda turns an error thrown by the run into a FailedOutcome instead.
 */
package unnamed

interface TaskLauncher {
    suspend fun execute(flag: Boolean, handler: suspend (Boolean) -> Int): InvokeOutcome
}
