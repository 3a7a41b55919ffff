/*
 * Runs one of two stream collections for the VOD filter view model, chosen by mode. Mode 0 takes
 * the first-result stream built from source and collects it into a FetchMarker. Any other mode
 * combines source with the holder's refreshTick, stopTick and flag streams and collects that with
 * a SuspendBlock. started is set before collecting, so the resume after a suspended collection
 * only returns Unit.
 */
package unnamed

class VodModeRunner(
    val source: DataStream,
    val holder: VodFilterViewModel,
    completion: ContinuationSink?,
    val mode: Byte
) : ContinuationBase(2, completion), TierGroup {

    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val done = UnitValue.INSTANCE
        val scope = p1 as PlayerScope
        val completion = p2 as ContinuationSink
        when (mode.toInt()) {
            // create keeps this instance's mode, so the fresh copy takes the same branch in
            // invokeSuspend.
            0 -> return (create(completion, scope) as VodModeRunner).invokeSuspend(Result.success(done))
            else -> return (create(completion, scope) as VodModeRunner).invokeSuspend(Result.success(done))
        }
    }

    override fun create(completion: ContinuationSink, value: Any?): ContinuationSink {
        val mode = this.mode
        val holder = this.holder
        val source = this.source
        when (mode.toInt()) {
            // Any mode other than 0 becomes 1 in the copy.
            0 -> return VodModeRunner(source, holder, completion, 0)
            else -> return VodModeRunner(source, holder, completion, 1)
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? { val result = ResultChecks.raw(outcome)
        val mode = this.mode
        var outcome: Any? = UnitValue.INSTANCE
        val source = this.source
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val holder = this.holder
        when (mode.toInt()) {
            0 -> {
                StdlibHelpers.throwOnFailure(result)
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // UpdateHolder is built with the holder and code 2; its result stream is
                    // collected with the FetchMarker below.
                    val tick = CommonUtils.runFirst(source, UpdateHolder(null, holder, 2))
                    val signal = FetchMarker(holder, 1)
                    this.started = true
                    if (tick.collect(signal, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                StdlibHelpers.throwOnFailure(result)
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val refreshTick = holder.refreshTick
                    val stopTick = holder.stopTick
                    val flag = holder.flag
                    val combine = ValueCollector(5, null)
                    val streams = arrayOf<DataStream>(source, refreshTick, stopTick, flag)
                    val sample = FlowRunner(streams, combine, 4)
                    val replay = SuspendBlock(holder, null, 18)
                    this.started = true
                    // When collectCombined returns the suspend marker, the runner suspends too;
                    // otherwise it finishes with Unit.
                    if (ComposeUtils.collectCombined(sample, replay, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
