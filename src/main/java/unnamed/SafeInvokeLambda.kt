/*
 * Runs handler through the launcher and turns any thrown error into a FailedOutcome, paired with
 * handler's result for retry.
 */
package unnamed

class SafeInvokeLambda(
    private val launcher: TaskLauncher,
    private val handler: suspend (Boolean) -> Int,
    private val retry: Boolean
) : suspend () -> Pair2 {

    override suspend fun invoke(): Pair2 {
        val outcome: InvokeOutcome = try {
            launcher.execute(true, handler)
        } catch (e: Throwable) {
            // On failure the handler supplies the code reported with the error.
            FailedOutcome(e, handler(retry))
        }
        // The flag is true on both success and failure.
        return Pair2(outcome, true)
    }
}
