/*
 * A suspend function object with no argument that returns the result of one call on its TaskHost,
 * picked by the variant byte.
 */
package unnamed

class ResumableProviderCall(
    private val host: TaskHost,
    private val variant: Byte
) : suspend () -> Any? {

    // Variant 0 reads the host's counter, any other variant runs the host's task runner.
    override suspend fun invoke(): Any? = when (variant.toInt()) {
        0 -> host.lockedCounter().read()
        else -> host.taskRunner.value.run(RunStep(3, null))
    }
}
