/*
 * A one-argument coroutine that changes the selection on a SelectionController. Variant 0 runs a
 * SelectionTask inside FlowSupport.runScoped. Variant 1 stops running animations, resets the frame
 * time and the fraction, and snaps both the controller and valueState to the new value. It
 * animates only when that value matched neither the current state nor the target. invoke always
 * builds a fresh instance of the same variant with the same controller, value and state.
 */
package unnamed

class SelectionCoroutine(
	val controller: SelectionController,
	val any: Any?,
	val valueState: KeyedNodeRef,
	completion: ContinuationSink?,
	val variant: Byte
) : ContinuationBase(1, completion), ComposeFunction {

	var started: Boolean = false

	override fun invoke(pageIndex: Any?): Any? {
		val cont = pageIndex as ContinuationSink?
		return when (variant.toInt()) {
			0 -> {
				val valueState = this.valueState
				SelectionCoroutine(controller, any, valueState, cont, 0).invokeSuspend(Unit)
			}

			else -> {
				val valueState = this.valueState
				SelectionCoroutine(controller, any, valueState, cont, 1).invokeSuspend(Unit)
			}
		}
	}

	override fun invokeSuspend(value: Any?): Any? {
		var outcome: Any? = Unit
		val suspended = SuspendSignal.COROUTINE_SUSPENDED
		val controller = this.controller
		val any = this.any
		val valueState = this.valueState
		when (variant.toInt()) {
			0 -> {
				val started = this.started
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(value)
					} else {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(value)
					val task = SelectionTask(controller, any, valueState, null)
					this.started = true
					if (FlowSupport.runScoped(task, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}

			else -> {
				val started = this.started
				if (started) {
					if (!started) {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(value)
				} else {
					ResultChecks.throwOnFailure(value)
					controller.stopAnimations()
					val target = controller.targetState
					controller.lastFrameNanos = Long.MIN_VALUE
					controller.setFraction(0.0f)
					// Negative markers tell the state which value the selection started from.
					val marker: Float
					// any must be non-null here; by this point the animations are already stopped
					// and the fraction reset. For example, a value equal to the current state
					// gives -4, one equal only to the target gives -5, and anything else gives -3.
					if (any!! == controller.currentState.value) {
						marker = -4.0f
					} else if (any == target.value) {
						marker = -5.0f
					} else {
						marker = -3.0f
					}
					valueState.setValue(any)
					valueState.setPlayTime(0L)
					target.value = any
					controller.setFraction(0.0f)
					controller.snapTo(any)
					valueState.setMarker(marker)
					// Only a value that matched neither state is animated. For -4 and -5 the snap
					// is final, and the state is flushed at once.
					if (marker == -3.0f) {
						this.started = true
						if (controller.animateToTarget(this) === suspended) {
							return suspended
						}
					}
				}
				// flush runs after the animation completes, or right away when no animation was
				// started. On a resume after animateToTarget, it is the only step left.
				valueState.flush()
				return outcome
			}
		}
	}
}
