/*
 * Runs one of twenty-one resumable coroutine bodies chosen by the kind byte, each built as a
 * two-step state machine: the first entry starts a suspending operation and the resumed entry
 * finishes it. invoke builds a fresh copy through create, which seeds state with the incoming
 * value for kinds 0, 2, 9, 10, 14, 16 and 18, and then calls invokeSuspend. invokeSuspend reads
 * invoked to tell a first entry from a resumption. Before each suspension point it stores in state
 * whatever the resumed step needs and sets invoked, so returning COROUTINE_SUSPENDED leaves the
 * object ready to be resumed with the operation's result. captured and state are cast to the type
 * each kind expects, so a kind paired with the wrong payload fails with a ClassCastException.
 */
package unnamed

import android.view.View
import biz.smartview.tv.R
import java.util.ArrayList
import java.util.concurrent.CancellationException

/** Suspend lambda shared by several call sites; [kind] selects the body that runs. */
open class SuspendBlock : ContinuationBase, qb1 {
    /**
     * Selects the body in both create and invokeSuspend. Every value outside 0 to 19 falls to the
     * last branch, the view-tag cleanup body, and create rebuilds such an instance as kind 20.
     */
    @JvmField
    val kind: Byte

    /**
     * Fixed at construction, and its type depends on kind, for example an HttpFetcher for kind 0
     * or a ListModel for kind 18. The mutable state below carries per-run input and can be
     * overwritten while the body runs.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var state: Any? = null

    /**
     * Set just before the first suspension point. When it is true, invokeSuspend treats its
     * argument as the result of that suspended call instead of starting the work again. Every
     * instance made by create starts with it false.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Used by the kinds whose state is fixed when the block is first built; create passes the
     * current state through unchanged.
     */
    constructor(state: Any?, captured: Any?, completion: ContinuationSink?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.state = state
        this.captured = captured
    }

    /**
     * Leaves state null; create fills it in afterwards with the invocation value for the kinds
     * that take their input that way.
     */
    constructor(captured: Any?, completion: ContinuationSink?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * For subclasses that keep their own kind and captured values (MediaLoadCoroutine): they
     * override create and invokeSuspend, so this class's kind (20) and captured are never read.
     */
    constructor(arity: Int, completion: ContinuationSink?) : super(arity, completion) {
        this.kind = 20
        this.captured = null
    }

    /**
     * value is the first call argument and completion is the caller's continuation. A new instance
     * is made on every call, so one block can be invoked repeatedly without its invoked flag or
     * state carrying over between runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as ContinuationSink?, value) as SuspendBlock).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    /**
     * Copies kind and captured into a new instance. Kinds 0, 2, 9, 10, 14, 16 and 18 take value as
     * their state; every other kind keeps this instance's state and ignores value.
     */
    override fun g(first: Any?, second: Any?): Any? = invoke(first, second)

    override fun create(completion: ContinuationSink?, value: Any?): ContinuationSink =
        when (kind.toInt()) {
            0 -> SuspendBlock(captured, completion, 0).also { it.state = value }
            1 -> SuspendBlock(state, captured, completion, 1)
            2 -> SuspendBlock(captured, completion, 2).also { it.state = value }
            3 -> SuspendBlock(state, captured, completion, 3)
            4 -> SuspendBlock(state, captured, completion, 4)
            5 -> SuspendBlock(state, captured, completion, 5)
            6 -> SuspendBlock(state, captured, completion, 6)
            7 -> SuspendBlock(state, captured, completion, 7)
            8 -> SuspendBlock(state, captured, completion, 8)
            9 -> SuspendBlock(captured, completion, 9).also { it.state = value }
            10 -> SuspendBlock(captured, completion, 10).also { it.state = value }
            11 -> SuspendBlock(state, captured, completion, 11)
            12 -> SuspendBlock(state, captured, completion, 12)
            13 -> SuspendBlock(state, captured, completion, 13)
            14 -> SuspendBlock(captured, completion, 14).also { it.state = value }
            15 -> SuspendBlock(state, captured, completion, 15)
            16 -> SuspendBlock(captured, completion, 16).also { it.state = value }
            17 -> SuspendBlock(state, captured, completion, 17)
            18 -> SuspendBlock(captured, completion, 18).also { it.state = value }
            19 -> SuspendBlock(state, captured, completion, 19)
            else -> SuspendBlock(state, captured, completion, 20)
        }

    /**
     * value is the result of the last suspended call, or a failure that throwOnFailure rethrows.
     * Each branch returns either its final result or COROUTINE_SUSPENDED. In the second case the
     * caller later resumes this same object, which then takes the invoked == true path.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? { val value = ResultChecks.raw(outcome)
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 reads an HTTP response body through the fetcher and wraps it as a network
            // FetchResult. The response stays in state so the mime type can still be computed
            // after resuming.
            0 -> {
                val fetcher = captured as HttpFetcher
                val response = state as HttpResponse
                var result: Any? = null
                if (invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    result = value
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val body = response.body
                    if (body == null) {
                        CoroutineErrors.illegalState("body == null")
                        return null
                    }
                    state = response
                    invoked = true
                    result = fetcher.readBody(body, this)
                    if (result === suspended) return suspended
                }
                // Computed on both paths only after the body has been read, from the fetcher URL
                // and the response Content-Type header.
                val mimeType = HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                return FetchResult(result as BodySource, mimeType, DataOrigin.NETWORK)
            }
            // Kind 1 runs the captured block as a scroll with UserInput priority on the host's
            // controller. Whatever scroll returns is dropped, and unit is returned.
            1 -> {
                if (invoked) {
                    CoroutineUtils.throwOnFailure(value)
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val controller = (state as ScrollHost).controller
                    val block = captured as BinaryOperation
                    invoked = true
                    if (controller.scroll(InputPriority.UserInput, block, this) === suspended) return suspended
                }
                return unit
            }
            // Kind 2 launches a side job in the scope held in state, runs the captured task, and
            // cancels the job once the task finishes, whether it returns or throws. While the task
            // is suspended, state holds the job instead of the scope so the resumed path can
            // cancel it.
            2 -> {
                val job: JobHandle
                var result: Any? = null
                if (invoked) {
                    job = state as JobHandle
                    try {
                        CoroutineUtils.throwOnFailure(value)
                        result = value
                    } catch (error: Throwable) {
                        job.cancel(null)
                        throw error
                    }
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    // state is still the scope at this point; it is replaced with the job only
                    // after launch returns.
                    job = SharedUtils.launch(state as TaskScope, null, null, LaunchBlock(2, null, 3), 3)
                    try {
                        val task = captured as SuspendTask
                        state = job
                        invoked = true
                        result = task.run(this)
                        // The job stays active while the task is suspended
                        if (result === suspended) return suspended
                    } catch (error: Throwable) {
                        job.cancel(null)
                        throw error
                    }
                }
                // Reached on both paths with the task's result, so the job is cancelled after
                // every normal completion of the task.
                job.cancel(null)
                return result
            }
            // Kind 3 calls the block in state with captured as its first argument and passes the
            // block's result straight through. A suspended result is returned unchanged because no
            // check sits between the call and the return.
            3 -> {
                val result: Any?
                if (invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    result = value
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val block = state as BinaryOperation
                    invoked = true
                    result = block.invoke(captured, this)
                }
                return result
            }
            // Kind 4 counts down the IntState in captured. A fresh run starts the count at state,
            // or at 0 when state is null; a resumed run first subtracts the second that just
            // elapsed. Example: state 3 gives 3, then 2, 1 and 0 after three one-second delays,
            // and the loop ends with unit. A start value of 0 or less returns at once.
            4 -> {
                val count = captured as IntState
                CoroutineUtils.throwOnFailure(value)
                if (invoked) {
                    count.setIntValue(count.getIntValue() - 1)
                } else {
                    val initial = state as Int?
                    count.setIntValue(initial ?: 0)
                }
                // Counts down once per second
                while (count.getIntValue() > 0) {
                    invoked = true
                    if (DelayHelper.delay(1000L, this) === suspended) return suspended
                    count.setIntValue(count.getIntValue() - 1)
                }
                return unit
            }
            // Kind 5 sets captured to true for two seconds and then back to false, but only when
            // the count in state is non-zero. A zero count returns at once and leaves captured
            // unchanged.
            5 -> {
                val slider = captured as MutableStateValue<Any?>
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    val count = state as IntState
                    StateDefaults.DEFAULT
                    if (count.getIntValue() == 0) return unit
                    slider.setValue(true)
                    invoked = true
                    if (DelayHelper.delay(2000L, this) === suspended) return suspended
                }
                StateDefaults.DEFAULT
                slider.setValue(false)
                return unit
            }
            // Kind 6 follows the kind 5 pattern with a four-second delay, gated on the active flag
            // of the playback snapshot read from state.
            6 -> {
                val slider = captured as MutableStateValue<Any?>
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    val playbackState = state as MutableStateValue<Any?>
                    StateDefaults.DEFAULT
                    val playback = playbackState.getValue() as PlaybackSnapshot
                    if (!playback.active) return unit
                    slider.setValue(true)
                    invoked = true
                    if (DelayHelper.delay(4000L, this) === suspended) return suspended
                }
                StateDefaults.DEFAULT
                slider.setValue(false)
                return unit
            }
            // Kind 7 collects the holder's stream into a CollectorBlock built from a new empty
            // list and the state value in captured. The resumed path only checks for failure and
            // returns unit.
            7 -> {
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    val items = ArrayList<Any?>()
                    val stream = (state as StreamHolder).stream
                    val collector = CollectorBlock(items, captured as MutableStateValue<Any?>, 6)
                    invoked = true
                    ValueStream.collect(stream, collector, this)
                    // Collecting this stream never completes normally
                    return suspended
                }
                CoroutineUtils.throwOnFailure(value)
                return unit
            }
            // Kind 8 observes the resume, items and resume_meta tables for the id in captured and
            // guards that query with a catch step. It combines the result with the store's items
            // flow and feeds each combined value to a collector bound to the model and id.
            8 -> {
                val id = captured as Long?
                val model = state as ResumeModel
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    val repository = model.repository
                    // The id must be non-null; a null id throws here, before invoked is set.
                    val longValue: Long = id!!
                    val resumeQueries = repository.database.mediaDao.resumeQueries
                    val query = QueryFlows.observe(
                        resumeQueries.database,
                        arrayOf("resume", "items", "resume_meta"),
                        QueryBlock(50, longValue, resumeQueries),
                    )
                    val catchBlock = CatchBlock(3, null, 11)
                    val guarded = FlowWrapper(query, catchBlock, 1)
                    val items = model.store.items
                    val combineBlock = CombineBlock(3, null)
                    val collector = CollectorBlock(model, id, 7)
                    invoked = true
                    val flows = arrayOf<DataFlow>(guarded, items)
                    val result = FlowOps.combine(this, collector, TransformBlock(combineBlock, null, 4), flows)
                    if (result === suspended) return suspended
                }
                // On resumption nothing is left to do, so only a failure check runs and unit is
                // returned.
                return unit
            }
            // Kind 9 maps the repository's update flow, drops consecutive duplicates, and collects
            // the rest with a RefCollector that holds a new ValueRef, the model and the scope from
            // state.
            9 -> {
                val model = captured as ResumeModel
                val scope = state as TaskScope?
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    val ref = ValueRef()
                    val updates = model.repository.updates
                    val distinct = FlowOps.distinctUntilChanged(MapFlow(updates, 3))
                    val collector = RefCollector(ref, model, scope, 7)
                    // state is cleared before suspending because the scope has already been handed
                    // to the collector and is not needed on resumption.
                    state = null
                    invoked = true
                    if (distinct.collect(collector, this) === suspended) return suspended
                }
                return unit
            }
            // Kind 10 runs the captured call only when the scope's context carries a
            // TransactionMarker element; otherwise it reports an illegal state.
            10 -> {
                var result: Any? = null
                if (invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    result = value
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    if ((state as TaskScope).context().get(TransactionMarker.KEY) != null) {
                        val call = captured as SuspendCall
                        invoked = true
                        result = call.call(this)
                    } else {
                        CoroutineErrors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                return result
            }
            // Kind 11 dispatches the drag offset from state to the node's scroll controller,
            // negated when the drag is reversed.
            11 -> {
                if (invoked) {
                    CoroutineUtils.throwOnFailure(value)
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val drag = state as DragDelta
                    val scale = if (drag.reversed) -1.0f else 1.0f
                    val controller = (captured as ScrollNode).scrollController
                    // The offset packs two floats in one Long, with x in the high 32 bits and y in
                    // the low 32 bits.
                    val packed = drag.offset
                    // Scale both float halves of the packed offset
                    val x = Float.fromBits((packed shr 32).toInt()) * scale
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * scale
                    // Repacks the scaled halves the same way. The low half is masked so that the
                    // sign-extended bits of a negative y cannot overwrite x. Example: with scale
                    // -1, an offset of (3.0, -2.0) becomes (-3.0, 2.0).
                    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    invoked = true
                    if (controller.dispatch(scaled, false, this) === suspended) return suspended
                }
                return unit
            }
            // Kind 12 saves the captured episode as watched, through the action's repository and
            // under the action's label. Any failure other than cancellation is swallowed and gives
            // unit, while a CancellationException is rethrown so cancellation still reaches the
            // caller.
            12 -> {
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    val action = state as EpisodeAction
                    val episode = captured as Playlist
                    try {
                        val repository = action.repository
                        val episodeId = episode.id
                        val label = action.label
                        val contentKind = ContentKind.SERIES_EPISODE
                        invoked = true
                        val saveResult = repository.saveWatched(episodeId, label, contentKind, this)
                        if (saveResult === suspended) return suspended
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Throwable) {
                        return unit
                    }
                } else {
                    try {
                        CoroutineUtils.throwOnFailure(value)
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Throwable) {
                        return unit
                    }
                }
                return unit
            }
            // Kind 13 sends the captured command on the sender's channel with the same error
            // policy as kind 12, except that it swallows only Exception, not every Throwable.
            13 -> {
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    try {
                        val channel = (state as CommandSender).channel
                        val command = captured as Command
                        invoked = true
                        if (channel.send(command, this) === suspended) return suspended
                        return unit
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Exception) {
                        return unit
                    }
                } else {
                    try {
                        CoroutineUtils.throwOnFailure(value)
                        return unit
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Exception) {
                        return unit
                    }
                }
            }
            // Kind 14 registers the event from state with the captured registry and returns
            // whatever register returns, including a suspended marker.
            14 -> {
                val result: Any?
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    val event = state as RegistryEvent
                    val registry = captured as EventRegistry
                    invoked = true
                    result = registry.register(event, this)
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    result = value
                }
                return result
            }
            // Kind 15 drains the registry in state and returns unit once draining completes.
            15 -> {
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    val registry = state as EventRegistry
                    invoked = true
                    if (registry.drain(this) === suspended) return suspended
                } else {
                    CoroutineUtils.throwOnFailure(value)
                }
                return unit
            }
            // Kind 16 emits the value from state to the captured collector. state is cleared
            // before suspending, so this block no longer holds the emitted value while it waits.
            16 -> {
                val item = state
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    val collector = captured as kotlinx.coroutines.flow.FlowCollector<Any?>
                    state = null
                    invoked = true
                    if (collector.emit(item, this) === suspended) return suspended
                } else {
                    CoroutineUtils.throwOnFailure(value)
                }
                return unit
            }
            // Kind 17 snapshots the source in state through ReadBlock, drops consecutive equal
            // values, and collects the rest into the captured list model.
            17 -> {
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    val source = state as SelectionSource
                    val observed = SnapshotFlows.observe(ReadBlock(source, 1))
                    val distinct = FlowOps.distinctUntilChanged(FlowOperator(observed, 0))
                    val collector = ResultCollector(captured as ListModel, 0)
                    invoked = true
                    if (distinct.collect(collector, this) === suspended) return suspended
                }
                return unit
            }
            // Kind 18 applies a new (id, filter, query) selection to the list model. It discards
            // any earlier load, marks the UI state as loading for the case at hand, and starts the
            // matching load.
            18 -> {
                val selection = state as SelectionTriple?
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    // The selection must be non-null: first is the requested id, second the filter
                    // and third the query text.
                    val requestedId = selection!!.first as Long?
                    val filter = selection.second as ListFilter
                    val query = selection.third as String?
                    val model = captured as ListModel
                    state = null
                    invoked = true
                    val repository = model.repository
                    val uiState = model.uiState
                    // Bumping generation, cancelling the job and resetting pending and page
                    // together drop any load started by an earlier selection.
                    model.generation++
                    model.job?.cancel(null)
                    model.pending = null
                    model.page = 0
                    val previousKey = model.lastKey
                    val key = QueryKey(filter, query)
                    model.lastKey = key
                    // refreshEvents fires only when a previous key exists and differs from the new
                    // one. It stays quiet on the first selection and when only the id changed.
                    if (previousKey != null && previousKey != key) {
                        model.refreshEvents.tryEmit(unit)
                    }
                    // All three branches below write this status into uiState with a compareAndSet
                    // loop, so a concurrent update is not lost. They differ only in the flag
                    // arguments given to copy.
                    val status = LoadStatus.LOADING
                    val result: Any?
                    if (requestedId == null) {
                        // Retry until the state update is applied atomically
                        while (true) {
                            val current = uiState.getValue()
                            val updated = ListUiState.copy(current as ListUiState, null, filter, status, false, true, false, false, null, false, false, null, 129)
                            if (uiState.compareAndSet(current, updated)) break
                        }
                        result = unit
                    } else {
                        // A group filter whose group is already current for this id only updates
                        // the UI state flags, and no new load is started.
                        val isGroup = filter is GroupFilter
                        if (isGroup && model.isCurrent(requestedId, (filter as GroupFilter).group)) {
                            while (true) {
                                val current = uiState.getValue()
                                val updated = ListUiState.copy(current as ListUiState, null, filter, status, false, true, true, false, null, true, false, null, 129)
                                if (uiState.compareAndSet(current, updated)) break
                            }
                            result = unit
                        } else {
                            // Every other case marks the state as loading and then loads according
                            // to the filter type.
                            while (true) {
                                val current = uiState.getValue()
                                val updated = ListUiState.copy(current as ListUiState, null, filter, status, true, false, true, false, null, false, false, null, 129)
                                if (uiState.compareAndSet(current, updated)) break
                            }
                            // For the server filter, model.mode picks the primary or secondary
                            // item query, which is wrapped with the normalized query and collected
                            // into the model. This collect may suspend, which the check after the
                            // branches handles.
                            if (filter == ServerFilter.INSTANCE) {
                                val normalized = SharedUtils.normalize(query)
                                val mode = model.mode
                                val itemsFlow = when (mode.ordinal) {
                                    0 -> {
                                        val longValue: Long = requestedId
                                        ItemsFlow(repository.database.mediaDao.primaryItems(longValue), model, normalized, requestedId, 0)
                                    }
                                    1 -> {
                                        val longValue: Long = requestedId
                                        ItemsFlow(repository.database.mediaDao.secondaryItems(longValue), model, normalized, requestedId, 1)
                                    }
                                    else -> {
                                        WhenErrors.noBranch(mode)
                                        throw NullPointerException()
                                    }
                                }
                                val combineBlock = CombineBlock(model, null, 2)
                                result = FlowWrapper(itemsFlow, combineBlock, 1).collect(ResultCollector(model, 3), this)
                            } else {
                                // Only LocalFilter and GroupFilter reach the pending-request path;
                                // any other filter ends in noBranch.
                                if (filter != LocalFilter.INSTANCE && !isGroup) {
                                    WhenErrors.noBranch(filter)
                                    throw NullPointerException()
                                }
                                val longValue: Long = requestedId
                                val grouping = (if (isGroup) filter as GroupFilter else null)?.group
                                // The query must be non-null here, and an empty query is stored as
                                // null, meaning no search term.
                                val search = if (query!!.length != 0) query else null
                                // loadPending runs right after pending is set. result stays unit
                                // because nothing on this path suspends.
                                model.pending = PendingRequest(longValue, grouping, search)
                                model.loadPending()
                                result = unit
                            }
                        }
                    }
                    // Only the server-filter collect can return COROUTINE_SUSPENDED. On resumption
                    // state is null and the work is already done, so unit is returned.
                    if (result === suspended) return suspended
                }
                return unit
            }
            // Kind 19 waits 300 ms and then stores the trimmed captured text as the list model's
            // search query; the resumed path goes straight to that update.
            19 -> {
                CoroutineUtils.throwOnFailure(value)
                if (!invoked) {
                    invoked = true
                    if (DelayHelper.delay(300L, this) === suspended) return suspended
                }
                (state as ListModel).searchQuery.update(StringChecks.trim(captured as String).toString())
                return unit
            }
            else -> {
                val host = state as ComposeHost
                val owner = captured as View
                if (!invoked) {
                    CoroutineUtils.throwOnFailure(value)
                    try {
                        invoked = true
                        val contextBlock = ContextBlock(2, null, 1)
                        if (FlowOps.withContext(host.effectContext, contextBlock, this) === suspended) return suspended
                    } catch (fallback: Throwable) {
                        if (CompositionTags.contextOf(owner) === host) {
                            owner.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw fallback
                    }
                } else {
                    try {
                        CoroutineUtils.throwOnFailure(value)
                    } catch (fallback: Throwable) {
                        if (CompositionTags.contextOf(owner) === host) {
                            owner.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw fallback
                    }
                }
                if (CompositionTags.contextOf(owner) === host) {
                    owner.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}
