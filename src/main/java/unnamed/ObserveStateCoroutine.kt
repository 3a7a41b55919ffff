/*
 * A two-argument coroutine that passes a StateScope to an ObserveStateStep. It runs the step
 * through PlaybackCache.run with the stored index, 100 and the animation spec from the view
 * model's current ui state. create keeps the scope in attempts so that invokeSuspend can read it
 * on the first run. The coroutine completes with Unit.
 */
package unnamed

class ObserveStateCoroutine(
	val viewModel: MediaViewModel,
	val index: Int,
	completion: ContinuationSink?
) : ContinuationBase(2, completion), BinaryOperation {

	var started: Boolean = false
	var attempts: Any? = null

	override fun invoke(playlist: Any?, key: Any?): Any? {
		val input = playlist as StateScope?
		val cont = key as ContinuationSink?
		val instance = create(cont, input)
		instance as ObserveStateCoroutine
		val outcome = instance.invokeSuspend(Result.success(Unit))
		return outcome
	}

	override fun create(bd: ContinuationSink?, any: Any?): ContinuationSink {
		val ci = ObserveStateCoroutine(viewModel, index, bd)
		ci.attempts = any
		return ci
	}

	override fun invokeSuspend(value: Result<Any?>): Any? {
		val started = this.started
		if (started) {
			if (!started) {
				CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			ResultChecks.throwOnFailure(value)
		} else {
			ResultChecks.throwOnFailure(value)
			val source = attempts as StateScope?
			val notifier = this.viewModel
			val flow = ObserveStateStep(source, notifier, 0)

			// The cast requires uiState to hold a StateSnapshot at this moment; any other value
			// throws ClassCastException.
			val snap = notifier.uiState.value as StateSnapshot
			val animationSpec = snap.animationSpec

			// started is set before the call, so a resume only checks the result and returns Unit.
			this.started = true
			val outcome = PlaybackCache.run(flow, index, 100, animationSpec, this)
			val suspended = SuspendSignal.COROUTINE_SUSPENDED
			if (outcome === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
