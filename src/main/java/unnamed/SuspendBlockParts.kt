/*
 * What SuspendBlock's kinds run against, for the kinds that hand their continuation over by hand
 * (each cast of the block names one of these): an HTTP body read (kind 0), a scroll (1), a side
 * job (2), a stream collected into a list (7), the resume rows of a playlist combined with a
 * store's items (8, 9), a transaction check (10), a drag dispatched to a scroll (11), the series
 * favourite (12), a command sent on a channel (13), an event registry (14, 15), a source read in
 * snapshots (17), the list's selection (18) and the composition-context tag of a view (20).
 * SuspendCalls starts a suspending call as the step of a hand-written frame: its result, or
 * COROUTINE_SUSPENDED, the frame then being resumed with the result.
 */
package unnamed

import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.snapshotFlow
import biz.smartview.tv.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import okhttp3.Headers
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import sn.webntic.sunuplayer.catalog.db.CatalogDatabase
import sn.webntic.sunuplayer.ui.vod.VodFilter

/** Suspending calls made from hand-written frames, which pass their continuation themselves. */
object SuspendCalls {
    /** Runs body as the frame's step: its result, or COROUTINE_SUSPENDED (the frame is resumed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun step(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Calls a compiled suspend block of two arguments (a Function3 taking the continuation last). */
    suspend fun call(block: Function3<Any?, Any?, Any?, Any?>, first: Any?, second: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(first, second, continuation) }
}

/** Kind 2's task: the block itself (a SuspendBlock or a subclass), run with no receiver. */
typealias SuspendTask = SuspendBlock

/** Runs the task as a step of the caller's frame. */
fun SuspendTask.run(continuation: Continuation<*>): Any? = invoke(null, continuation)

/** A running job (kotlinx's Job), cancelled when the task it stands beside ends. */
typealias JobHandle = Job

/** The job kind 2 launches beside its task: it does nothing but wait to be cancelled. */
class LaunchBlock(arity: Int, completion: Continuation<*>?, val kind: Int) : BinaryOperation {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        SuspendCalls.step(continuation as Continuation<*>) { awaitCancellation() }
}

// Kind 0: an HTTP body read.

/** An HTTP response (OkHttp's). */
typealias HttpResponse = okhttp3.Response

/** The response's Content-Type header, as sent (null without one). */
fun Headers.contentType(): String? = get("Content-Type")

/** A body read into memory. */
class BodySource(@JvmField val source: BufferedSource)

/** Where a fetched body came from. */
enum class DataOrigin {
    NETWORK
}

/** Reads the body of a response from url. */
class HttpFetcher(@JvmField val url: String) {
    /** The whole body, read into memory and closed; the read does not suspend. */
    fun readBody(body: ResponseBody, continuation: Continuation<*>): Any? {
        val buffer = Buffer()
        body.use { it.source().readAll(buffer) }
        return BodySource(buffer)
    }

    companion object {
        /**
         * The body's type: the Content-Type's (without its parameters) unless it is missing or the
         * generic text/plain, else the one of the url's extension, else the Content-Type's.
         */
        @JvmStatic
        fun mimeTypeOf(url: String, contentType: String?): String? {
            val declared = contentType?.substringBefore(';')?.trim()?.takeIf { it.isNotEmpty() }
            if (declared != null && declared != "text/plain") return declared
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: declared
        }
    }
}

// Kind 1: a scroll.

/** What holds a scrollable state (the scroll kind 1 runs on). */
interface ScrollHost {
    val controller: ScrollableState
}

/** The priority of a scroll (foundation's MutatePriority): UserInput for the user's own. */
typealias InputPriority = MutatePriority

/** Runs block (a compiled suspend block of the scroll scope) as a scroll with priority. */
fun ScrollableState.scroll(priority: MutatePriority, block: BinaryOperation, continuation: Continuation<*>): Any? =
    SuspendCalls.step(continuation) { scroll(priority) { block.invoke(this) } }

// Kinds 4 to 6.

/** Read before a state is written back (a class initialisation touch of the decompiled frames). */
object StateDefaults {
    @JvmField
    val DEFAULT: Any = Unit
}

// Kind 7: a stream collected into a list.

/** What holds the stream kind 7 collects. */
interface StreamHolder {
    val stream: Flow<Any?>
}

object ValueStream {
    @JvmStatic
    fun collect(stream: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        SuspendCalls.step(continuation) { stream.collect(collector) }
}

/**
 * Collectors by kind. Kind 6 adds each value to items and shows the list so far in state. Kind 7
 * hands each combined value of a resume model's rows to the model, for the id it was started with.
 */
class CollectorBlock(private val first: Any?, private val second: Any?, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 6) {
            val items = first as ArrayList<Any?>
            items.add(value)
            (second as MutableStateValue<Any?>).setValue(ArrayList(items))
        } else {
            (first as ResumeModel).deliver(second as Long?, value)
        }
    }
}

// Kinds 8 and 9: a resume model.

/**
 * A view model of resume rows: the catalogue (repository, whose updates say which playlist is
 * current), a store of items combined with the rows, and deliver, which takes the combined rows
 * of the playlist id they were read for.
 */
interface ResumeModel {
    val repository: ResumeRepository
    val store: ItemsStore
    fun deliver(id: Long?, value: Any?)
}

/** The catalogue a resume model reads, and the flow of the current playlist id. */
interface ResumeRepository {
    val database: CatalogDatabase
    val updates: Flow<Any?>
}

/** A store of items (a flow of them). */
interface ItemsStore {
    val items: Flow<Any?>
}

/** The catalogue's queries as SuspendBlock reads them. */
class MediaDao(private val database: CatalogDatabase) {
    /** The DAO the resume rows are read with. */
    val resumeQueries: KindConverter get() = database.catalogDao()

    /** The movies of a playlist, read again when the items change. */
    fun primaryItems(playlistId: Long): Flow<Any?> =
        createFlow(resumeQueries.database, false, arrayOf("items")) { _ ->
            resumeQueries.updateEpgRange(playlistId, ItemKind.MOVIE, null, null, 0, Int.MAX_VALUE)
        }

    /** The series of a playlist, read again when they change. */
    fun secondaryItems(playlistId: Long): Flow<Any?> =
        createFlow(resumeQueries.database, false, arrayOf("series")) { _ ->
            resumeQueries.searchEpgPage(playlistId, null, null, Int.MAX_VALUE, 0)
        }
}

val CatalogDatabase.mediaDao: MediaDao get() = MediaDao(this)

/** The resume rows read for a playlist (at most limit of them): ResumeItemQuery. */
fun QueryBlock(limit: Int, playlistId: Long, queries: KindConverter): Function1<Any?, Any?> =
    ResumeItemQuery(limit, playlistId, queries) as Function1<Any?, Any?>

object QueryFlows {
    /** A flow of block's result, read again whenever one of tables changes. */
    @JvmStatic
    fun observe(database: Database, tables: Array<String>, block: Function1<Any?, Any?>): Flow<Any?> =
        createFlow(database, false, tables) { connection -> block.invoke(connection) }
}

/** Compiled suspend blocks of two arguments by kind: kind 11 emits an empty list instead of a failure. */
class CatchBlock(arity: Int, completion: Continuation<*>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? =
        SuspendCalls.step(continuation as Continuation<*>) {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(emptyList<Any?>())
        }
}

/**
 * Two-argument suspend blocks. Made with an arity, it pairs two combined values (the rows and the
 * store's items). Made with a list model (kind 2), it is a catch handler: the failure of the
 * list's items goes into the model's state (ListModel.fail).
 */
class CombineBlock private constructor(private val model: ListModel?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    constructor(arity: Int, completion: Continuation<*>?) : this(null, 0)
    constructor(model: ListModel, completion: Continuation<*>?, kind: Int) : this(model, kind)

    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? =
        if (model == null) Pair(first, second) else model.fail(second as Throwable)
}

/** combine's transform: what block makes of the first two of the latest values. */
class TransformBlock(private val block: Function3<Any?, Any?, Any?, Any?>, completion: Continuation<*>?, val kind: Int) {
    suspend fun apply(values: Array<Any?>): Any? = SuspendCalls.call(block, values[0], values[1])
}

/** The data flow type the decompiled arrays of flows are made of. */
typealias DataFlow = Flow<Any?>

/** A flow of what upstream's values become; kind 3 passes them on as they are (the ids). */
class MapFlow(private val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.map { it }.collect(collector)
}

/**
 * Kind 7 restarts the resume rows for each id: the job in ref is cancelled and SuspendBlock kind 8
 * is launched in scope for the new id (none for a null id).
 */
class RefCollector(private val ref: ValueRef, private val model: ResumeModel, private val scope: CoroutineScope?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (ref.value as Job?)?.cancel(null)
        val id = value as Long?
        ref.value = if (id == null || scope == null) null else SharedUtils.launch(scope, null, null, SuspendBlock(model, id, null, 8), 3)
    }
}

// Kind 10: a transaction check.

/** The coroutine context of a scope. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext

/** The key of the element a transaction's coroutine context holds (Room's TransactionElement). */
object TransactionMarker {
    @JvmField
    val KEY: CoroutineContext.Key<CoroutineContext.Element> = vx.l
}

/** A suspending call (a compiled block taking only its continuation). */
fun interface SuspendCall {
    fun call(continuation: Continuation<*>): Any?
}

// Kind 11: a drag.

/** A drag's offset (two floats packed in a long: x high, y low) and whether it is reversed. */
class DragDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)

/** What dispatches a drag offset to a scroll (a scroll node that takes drags is one). */
interface DragDispatcher {
    fun dispatch(offset: Long, fling: Boolean, continuation: Continuation<*>): Any?
}

val ScrollNode.scrollController: DragDispatcher get() = this as DragDispatcher

// Kind 12: the series favourite.

/** The series view model as kind 12 reads it: its catalogue (repository) and series key (label). */
typealias EpisodeAction = SeriesViewModel

val SeriesViewModel.repository: Database2 get() = binding.storage.database

val SeriesViewModel.label: String get() = seriesKey

/** The kind of a catalogue entry (ItemKind). */
typealias ContentKind = ItemKind

/** Toggles the entry itemKey of the playlist as a favourite (Database2.storeFavorite). */
fun Database2.saveWatched(playlistId: Long, itemKey: String, kind: ItemKind, continuation: Continuation<*>): Any? =
    SuspendCalls.step(continuation) { storeFavorite(playlistId, itemKey, kind) }

// Kind 13: a command.

/** A command sent on a channel. */
interface Command

/** What holds the channel commands go to. */
interface CommandSender {
    val channel: SendChannel<Any?>
}

fun SendChannel<Any?>.send(command: Command, continuation: Continuation<*>): Any? =
    SuspendCalls.step(continuation) { send(command) }

// Kinds 14 and 15: an event registry.

/** An event a registry takes. */
interface RegistryEvent

/** Takes events (register) and hands out those it holds (drain); both may suspend. */
interface EventRegistry {
    fun register(event: RegistryEvent, continuation: Continuation<*>): Any?

    fun drain(continuation: Continuation<*>): Any?
}

// Kind 16.

/** Emits value to the collector as a step of the caller's frame. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? =
    SuspendCalls.step(continuation) { emit(value) }

/** Collects the flow into collector as a step of the caller's frame. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    SuspendCalls.step(continuation) { collect(collector) }

// Kind 17: a source read in snapshots.

/** A value kind 17 follows: read in a snapshot, so that its changes are seen. */
interface SelectionSource {
    fun read(): Any?
}

object SnapshotFlows {
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}

/** Reads the source (kind 1). */
class ReadBlock(private val source: SelectionSource, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.read()
}

/** A flow passed on as it is (kind 0). */
class FlowOperator(private val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> by upstream

/**
 * Hands values to a list model: kind 0 the source's value (ListModel.select), kind 3 the items
 * of the selection (ListModel.show).
 */
class ResultCollector(private val model: ListModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) model.select(value) else model.show(value)
    }
}

// Kind 18: the list's selection.

/** The selection kind 18 applies: the playlist id, the filter and the search text. */
typealias SelectionTriple = Triple<*, *, *>

/** A list chip. */
typealias ListFilter = VodFilter

/** The filter whose items are read from the catalogue's item flows and searched by name. */
object ServerFilter : VodFilter()

val ServerFilter.INSTANCE: ServerFilter get() = ServerFilter

val LocalFilter.INSTANCE: LocalFilter get() = LocalFilter

/** What a list shows: its filter and search text (the key that refreshEvents follows). */
data class QueryKey(val filter: ListFilter, val query: String?)

/** A page request of the list: the playlist, the category (null: all) and the search (null: none). */
class PendingRequest(@JvmField val playlistId: Long, @JvmField val group: String?, @JvmField val search: String?)

/**
 * The items of a playlist (upstream) whose searchable name holds the normalized query (all of
 * them for an empty one); kind 0 reads movies, kind 1 series.
 */
class ItemsFlow(
    private val upstream: Flow<Any?>,
    private val model: ListModel,
    private val query: String,
    private val playlistId: Long,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.map { items ->
            (items as List<*>).filter { item ->
                val name = if (item is CatalogItem) item.name else (item as SeriesEntity).name
                query.isEmpty() || NameKeys.normalize(name ?: "").contains(query)
            }
        }.collect(collector)
}

// Kind 20: a view's composition context.

/** The context the host's effects run in (its recomposer's). */
val ComposeHost.effectContext: CoroutineContext get() = recomposer.effectCoroutineContext

/** The block kind 20 runs in the host's effect context: it waits until it is cancelled (kind 1). */
class ContextBlock(arity: Int, completion: Continuation<*>?, val kind: Int) : BinaryOperation {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        SuspendCalls.step(continuation as Continuation<*>) { awaitCancellation() }
}

object CompositionTags {
    /** The composition context a view holds under compose-ui's tag. */
    @JvmStatic
    fun contextOf(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
