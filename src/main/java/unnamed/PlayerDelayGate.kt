/*
 * Runs a PlayerQueryTask, then asks selector for a number using the flag passed to invoke, and
 * returns that number in a GateResult together with the first result and its hash. label tracks
 * progress across suspensions: 0 is the start, 1 is after the query and 2 is after selector.
 * firstResult and firstHash keep the query's output so that the label 2 resume can still build the
 * GateResult.
 */
package unnamed

class PlayerDelayGate(
    val controller: PlayerController,
    val selector: TierGroup,
    completion: ContinuationSink?
) : ContinuationBase(2, completion), TierGroup {

    var firstResult: Any? = null
    var firstHash: Int = 0
    var label: Byte = 0
    var flag: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as Boolean
        return (create(p2 as ContinuationSink, value) as PlayerDelayGate).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationSink, value: Any?): ContinuationSink {
        val gate = PlayerDelayGate(controller, selector, completion)
        gate.flag = value as Boolean
        return gate
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val flag = this.flag
        val label = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var current: Any? = result.getOrThrow()
        val hash: Int
        val first: Any?
        if (label.toInt() == 2) {
            hash = this.firstHash
            first = this.firstResult
            StdlibHelpers.throwOnFailure(current)
        } else {
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                StdlibHelpers.throwOnFailure(current)
            } else {
                StdlibHelpers.throwOnFailure(current)
                this.flag = flag
                this.label = 1
                current = ScopeUtils.runScoped(PlayerQueryTask(controller, null, 1), this)
                if (current === suspended) {
                    return suspended
                }
            }
            // A null query result hashes to 0.
            hash = if (current != null) current.hashCode() else 0
            this.firstResult = current
            this.flag = flag
            this.firstHash = hash
            this.label = 2
            // The label and saved values are set first because a suspended selector resumes at
            // label 2 with only its own result.
            val selected = selector.invoke(flag, this)
            if (selected === suspended) {
                return suspended
            }
            first = current
            current = selected
        }
        // The selector's result must be a Number; it is truncated to Int.
        val intValue = (current as Number).toInt()
        return GateResult(hash, intValue, first)
    }
}
