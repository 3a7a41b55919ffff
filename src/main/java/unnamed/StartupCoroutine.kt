/*
 * A two-argument coroutine that starts the owner's session tracker work once. Variant 0 runs a
 * SessionTask through runTask, and variant 1 calls loadSession. Each invoke builds a fresh
 * instance of the same variant through create, so the started flag belongs to a single run.
 */
package unnamed

class StartupCoroutine(
	val owner: ContentOwner,
	bc: ContinuationSink?,
	val variant: Byte
) : ContinuationBase(2, bc), BinaryOperation {

	var started: Boolean = false

	override fun invoke(ct: Any?, x: Any?): Any? {
		val scope = ct as TaskScope?
		val cont = x as ContinuationSink?
		return when (variant.toInt()) {
			0 -> (create(cont, scope) as StartupCoroutine).invokeSuspend(Result.success(Unit))
			else -> (create(cont, scope) as StartupCoroutine).invokeSuspend(Result.success(Unit))
		}
	}

	/**
	 * The scope argument is ignored; only the continuation and the variant carry over.
	 */
	override fun create(bd: ContinuationSink?, any: Any?): ContinuationSink {
		val ci = when (variant.toInt()) {
			0 -> StartupCoroutine(owner, bd, 0)
			else -> StartupCoroutine(owner, bd, 1)
		}
		return ci
	}

	override fun invokeSuspend(value: Result<Any?>): Any? {
		val owner = owner
		val suspended = SuspendSignal.COROUTINE_SUSPENDED
		when (variant.toInt()) {
			0 -> {
				ResultChecks.throwOnFailure(value)
				val started = this.started
				if (started) {
					if (!started) {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					val tracker = owner.sessionTracker
					// started is set before the call, so a resume after suspension skips straight
					// to returning Unit.
					this.started = true
					val next = tracker.runTask(SessionTask(tracker, null, 0), this)
					// Any result other than the suspension marker is discarded, and the coroutine
					// completes with Unit.
					if ((if (next !== suspended) Unit else next) === suspended) {
						return suspended
					}
				}
				return Unit
			}

			else -> {
				ResultChecks.throwOnFailure(value)
				val started = this.started
				if (started) {
					if (!started) {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					val tracker = owner.sessionTracker
					this.started = true
					val next = tracker.loadSession(this)
					if ((if (next !== suspended) Unit else next) === suspended) {
						return suspended
					}
				}
				return Unit
			}
		}
	}
}
