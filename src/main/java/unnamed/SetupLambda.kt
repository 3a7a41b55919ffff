/*
 * Suspending block that packs its five captured values into a SetupBuilder with a null final
 * argument and hands it to runTask, returning nothing.
 */
package unnamed

internal class SetupLambda(
    private val `$validate`: Any?,
    private val `$caller`: Any?,
    private val `$fallback`: SetupConfig,
    private val `$isResuming`: SetupState,
    private val `$callback`: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        val coroutine = SetupBuilder(
            `$validate`,
            `$caller`,
            `$fallback`,
            `$isResuming`,
            `$callback`,
            null
        )
        runTask(coroutine)
    }
}
