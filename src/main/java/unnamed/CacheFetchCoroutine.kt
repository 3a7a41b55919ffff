/*
 * Runs a fetch that produces a CacheResult made of a hash of the loaded value, a count and the
 * value itself. On the suspending path it loads through ScopeRunner, hashes what it gets and asks
 * block for the count. On the other path it hands a FetchTask to the host's runner and returns
 * that result as is. resumeLabel records where to continue, and savedState, savedHash and savedKey
 * carry values across suspensions. Labels 4 and 5 form a recovery pass that counts again through
 * FetchCountTask and rethrows the pending CacheError.
 */
package unnamed

import java.io.Serializable

class CacheFetchCoroutine(
	val isSuspending: Boolean,
	val host: FetchHost,
	val block: BinaryOperation,
	ci: ContinuationSink?
) : ContinuationBase(1, ci), ComposeFunction {

	var pendingError: CacheError? = null
	var savedState: Any? = null
	var savedKey: Serializable? = null
	var savedHash: Int = 0
	var resumeLabel: Byte = 0

	/**
	 * Builds a fresh coroutine bound to the given continuation, so each call starts at label 0
	 * with none of this instance's saved state.
	 */
	override fun invoke(o: Any?): Any? {
		val bd = o as ContinuationSink?
		val host = this.host
		val block = this.block
		return CacheFetchCoroutine(isSuspending, host, block, bd).invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(resumed: Result<Any?>): Any? {
		val j: Any? = ResultChecks.raw(resumed)
		var current = j
		val label = resumeLabel.toInt()
		val block = block
		var hash = 0
		val isSuspending = isSuspending
		val host = host
		val suspended = SuspendSignal.COROUTINE_SUSPENDED

		// In the recovery pass, label 4 stores the resumed value into the holder saved in savedKey
		// and then starts counting. Label 5 picks up after that count has finished.
		if (label == 4 || label == 5) {
			val outcome: ObjectHolder
			val countHolder: IntHolder
			val error = pendingError
			if (label == 5) {
				countHolder = savedKey as IntHolder
				outcome = savedState as ObjectHolder
				try {
					// A failure during recovery is attached to the pending CacheError as
					// suppressed, so the caller still sees the original error.
					ResultChecks.throwOnFailure(current)
				} catch (e: Throwable) {
					ThrowableUtils.addSuppressed(error, e)
					throw error!!
				}
			} else {
				val target = savedKey as ObjectHolder
				outcome = savedState as ObjectHolder
				ResultChecks.throwOnFailure(current)
				target.value = current
				countHolder = IntHolder()
				val next = try {
					val suspendingNow = this.isSuspending
					val task = FetchCountTask(outcome, host, countHolder, block, suspendingNow, null)
					pendingError = error
					savedState = outcome
					savedKey = countHolder
					resumeLabel = 5
					// When suspending, the task runs in this coroutine directly. Otherwise it is
					// wrapped in TaskAdapter and submitted to the host's runner. Either way this
					// coroutine is the continuation, and it resumes at label 5.
					if (suspendingNow) task.invoke(this) else host.runner().submit(TaskAdapter(task, null, 0), this)
				} catch (e: Throwable) {
					ThrowableUtils.addSuppressed(error, e)
					throw error!!
				}
				if (next === suspended) {
					return suspended
				}
			}
			// The count has finished, so the pending CacheError is rethrown to the caller.
			throw error!!
		}

		// Any label outside 0..5 means resume came before invoke.
		if (label !in 0..3) {
			CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
			return null
		}

		if (label == 0) {
			ResultChecks.throwOnFailure(current)
		}

		val error = try {
			var loaded: Any? = null
			when (label) {
				0 -> {
					if (isSuspending) {
						resumeLabel = 1
						current = ScopeRunner.run(FetchWrapper(host, null, 1), this)
						if (current === suspended) {
							return suspended
						}
					} else {
						val mt = host.runner()
						val hh = FetchTask(host, block, null)
						resumeLabel = 3
						current = mt.execute(hh, this)
						if (current === suspended) {
							return suspended
						}
						// On this path the runner's result is already the final CacheResult. Label
						// 3 returns it the same way after a resume.
						return current as CacheResult?
					}
				}
				1 -> ResultChecks.throwOnFailure(current)
				2 -> {
					hash = savedHash
					loaded = savedState
					ResultChecks.throwOnFailure(current)
				}
				else -> {
					ResultChecks.throwOnFailure(current)
					return current as CacheResult?
				}
			}

			// Labels 0 and 1 reach here with the loaded value. The value and its hash are saved
			// before block is called, so label 2 can rebuild the result if block suspends. For
			// example, a value whose hashCode is 42 and a block returning 7 give CacheResult(42,
			// 7, value).
			if (label != 2) {
				if (current != null) {
					hash = current.hashCode()
				}
				val flag: Boolean = isSuspending
				pendingError = null
				savedState = current
				savedHash = hash
				resumeLabel = 2
				val count = block.invoke(flag, this)
				if (count === suspended) {
					return suspended
				}
				loaded = current
				current = count
			}

			val count = (current as Number).toInt()
			return CacheResult(hash, count, loaded)
		} catch (e: CacheError) {
			e
		}

		// Leaves an empty holder for the recovery step before rethrowing.
		val holder = ObjectHolder()
		// The same holder sits in both savedState and savedKey, so when label 4 writes the resumed
		// value into it, the final result reads that value back.
		pendingError = error
		savedState = holder
		savedKey = holder
		resumeLabel = 4
		throw error
	}
}
