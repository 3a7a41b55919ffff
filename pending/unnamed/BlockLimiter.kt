/*
 * Hands each emitted value to a wrapped call, paired with the limit as an IndexedItem, then yields
 * once before returning. emit is a state machine: label 0 wraps the value and calls block, label 1
 * is the resume after block suspended, and label 2 is the resume after the yield. The
 * BlockLimiterContinuation carries the label and result between calls, so a suspended emit must be
 * resumed through that same continuation.
 */
package unnamed

class BlockLimiter(val block: ResumableProviderCall, val limit: Int) : MediaSource {

    override fun emit(value: Any?, completion: ContinuationSink): Any? {
        var continuation: BlockLimiterContinuation? = null
        if (completion is BlockLimiterContinuation) {
            val label = completion.label
            // The high bit marks a continuation that is being resumed.
            if ((label and Int.MIN_VALUE) != 0) {
                // Clearing the bit reuses this continuation for the resume; a continuation without
                // the bit belongs to a fresh caller and gets wrapped instead.
                completion.label = label - Int.MIN_VALUE
                continuation = completion
            }
        }
        // A new continuation starts at label 0, so the value goes to block.
        val cont = continuation ?: BlockLimiterContinuation(this, completion)
        val result = cont.result
        val label = cont.label
        var dispatched: DispatchedContinuationImpl? = null
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    StdlibHelpers.throwOnFailure(result)
                    return done
                }
                // Any label other than 0, 1 or 2 means the state machine was resumed out of order.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            StdlibHelpers.throwOnFailure(result)
        } else {
            StdlibHelpers.throwOnFailure(result)
            val item = IndexedItem(limit, value)
            // Set before the call so that a resume after block suspends takes the label 1 path.
            cont.label = 1
            if (block.call(cont, item) === suspended) {
                return suspended
            }
        }
        cont.label = 2
        // Yield once after handing the item on.
        val context = cont.context()
        JobChecks.ensureActive(context)
        val intercepted = ContinuationUtils.intercepted(cont)
        // Only a DispatchedContinuationImpl can be re-dispatched; with any other interception the
        // yield is skipped and emit finishes at once.
        if (intercepted is DispatchedContinuationImpl) {
            dispatched = intercepted
        }
        val outcome: Any?
        if (dispatched != null) {
            val dispatcher = dispatched.dispatcher
            if (DispatchUtils.isDispatchNeeded(dispatcher, context)) {
                dispatched.state = done
                dispatched.resumeMode = 1
                dispatcher.dispatch(context, dispatched)
                outcome = suspended
            } else {
                // The marker context lets the dispatcher report, through dispatcherWasUnconfined,
                // that it did not queue the task.
                val yieldContext = YieldContext(YieldContext.KEY)
                val yieldingContext = context.plus(yieldContext)
                dispatched.state = done
                dispatched.resumeMode = 1
                dispatcher.dispatch(yieldingContext, dispatched)
                if (yieldContext.dispatcherWasUnconfined) {
                    // Unconfined dispatcher: run the queued work on the current event loop.
                    val eventLoop = EventLoops.current()
                    val queue = eventLoop.unconfinedQueue
                    // With no unconfined work queued there is nothing to yield to, so emit
                    // completes without suspending.
                    if (if (queue != null) queue.isEmpty() else true) {
                        outcome = done
                    } else if (eventLoop.useCount < 4294967296L) {
                        eventLoop.incrementUseCount(true)
                        try {
                            dispatched.run()
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                dispatched.handleFatalException(e)
                            } catch (e1: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e1
                            }
                        }
                        eventLoop.decrementUseCount(true)
                        outcome = done
                    } else {
                        dispatched.state = done
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                        outcome = suspended
                    }
                } else {
                    outcome = suspended
                }
            }
        } else {
            outcome = done
        }
        if ((if (outcome !== suspended) done else outcome) === suspended) {
            return suspended
        }
        return done
    }
}
