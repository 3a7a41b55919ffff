/*
 * A two-argument suspend lambda that makes one suspending call with millis on a receiver whose
 * type depends on kind. Kind 0 calls delay on a ClientRef's client, kind 1 calls fetchCatalog on a
 * CatalogSource, kind 2 sends a new TrackRequest to a TrackExecutor, and other kinds call
 * TaskRunner.run with a PackedValue and RunDefaults.policy. invoke calls create to copy the
 * receiver and millis into a new instance bound to the given completion, then starts that copy.
 * started records that the call was issued, so resumption skips it. Only kind 1 passes the call's
 * result back; the other kinds complete with Unit.
 */
package unnamed

class DelayedActionCoroutine(
    @JvmField val receiver: Any?,
    @JvmField val millis: Long,
    completion: Consumer?,
    @JvmField val kind: Byte,
) : ContinuationBase(2, completion),
    BinaryOperation {
    @JvmField
    var started: Boolean = false

    override fun create(
        completion: Consumer?,
        value: Any?,
    ): Consumer =
        when (kind.toInt()) {
            // The receiver is cast here, so a receiver of the wrong type for the kind fails with
            // ClassCastException when create is called, before any call is issued.
            0 -> DelayedActionCoroutine(receiver as ClientRef, millis, completion, 0)
            1 -> DelayedActionCoroutine(receiver as CatalogSource, millis, completion, 1)
            2 -> DelayedActionCoroutine(receiver as TrackExecutor, millis, completion, 2)
            else -> DelayedActionCoroutine(receiver as TaskRunner, millis, completion, 3)
        }

    /**
     * The second argument is the completion and the first is passed to create as value.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p2 as Consumer?, p1) as DelayedActionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrThrow()
        val COROUTINE_SUSPENDED: Any? = CoroutineSuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started: Boolean = started
                if (started) {
                    // Kinds 0 and 3 check the result on both paths, while kinds 1 and 2 check it
                    // once before branching; the effect on the result is the same.
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    val client = (receiver as ClientRef).client
                    val millis: Long = millis
                    this.started = true
                    if (client.delay(millis, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                CoroutineUtils.checkResult(result)
                val started: Boolean = started
                if (started) {
                    // On resumption, result is the value fetchCatalog produced after suspending,
                    // and it is returned as the lambda's result; an immediate value is returned
                    // the same way.
                    return result
                }
                val source = receiver as CatalogSource
                this.started = true
                val obj: Any? = source.fetchCatalog(millis, this)
                return if (obj == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else obj
            }

            2 -> {
                CoroutineUtils.checkResult(result)
                val started: Boolean = started
                if (!started) {
                    val executor = receiver as TrackExecutor
                    // A new request is built on each start, carrying the executor, millis, null
                    // and kind byte 0.
                    val request = TrackRequest(executor, millis, null, 0.toByte())
                    this.started = true
                    if (executor.execute(request, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                val started: Boolean = started
                if (started) {
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    val runner = receiver as TaskRunner
                    // millis is wrapped in a PackedValue before being passed to the runner.
                    val value = PackedValue(millis)
                    val policy = RunDefaults.policy
                    this.started = true
                    if (TaskRunner.run(runner, value, policy, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
