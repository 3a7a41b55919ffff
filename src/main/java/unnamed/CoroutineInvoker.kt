/*
 * Wraps a two-argument BinaryOperation as a coroutine body. invoke calls create to build a fresh
 * instance holding the first argument in pending, then runs its invokeSuspend with Unit. On that
 * first run, invokeSuspend rethrows any failure, marks started and calls inner with the pending
 * value and itself as continuation, returning COROUTINE_SUSPENDED if inner suspends. A later
 * resume brings inner's result: kind 0 sets the returned FlowHandle's state flag to true, and kind
 * 1 returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineInvoker(val inner: BinaryOperation, completion: ContinuationSink?, val kind: Byte)
    : ContinuationBase(2, completion), BinaryOperation {
    /**
     * Set before inner is called, so a later invokeSuspend on the same instance takes the resume
     * branch instead of calling inner again.
     */
    var started = false
    var pending: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> (create(p2 as ContinuationSink?, p1 as FlowHandle?) as CoroutineInvoker).invokeSuspend(Result.success(Unit))
        else -> (create(p2 as ContinuationSink?, p1 as CoroutineScopeRef?) as CoroutineInvoker).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: ContinuationSink?, value: Any?): ContinuationSink = when (kind.toInt()) {
        // Every call gets its own instance sharing inner and kind, so started and pending never
        // carry over from one run to the next.
        0 -> CoroutineInvoker(inner, completion, 0).also { it.pending = value }
        else -> CoroutineInvoker(inner, completion, 1).also { it.pending = value }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val handle = pending as FlowHandle?
                if (!started) {
                    Results.throwOnFailure(result)
                    pending = null
                    started = true
                    val invoked = inner.invoke(handle, this)
                    if (invoked === suspended) return suspended
                    return (invoked as FlowHandle).also { (it.state.flag as AtomicBoolean).set(true) }
                } else {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    return (result.getOrThrow() as FlowHandle).also { (it.state.flag as AtomicBoolean).set(true) }
                }
            }
            else -> {
                if (!started) {
                    Results.throwOnFailure(result)
                    val scope = pending as CoroutineScopeRef?
                    started = true
                    if (inner.invoke(scope, this) === suspended) return suspended
                    return Unit
                } else {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    return Unit
                }
            }
        }
    }
}
