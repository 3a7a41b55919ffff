/*
 * Names LoadContentCoroutine uses. Its owner is the home view model ContentLoader: repository is
 * its catalogue binding (content = the binding's repositories), session the store's import
 * (PlaylistLoader: its state follows the banner's running and failed import), fallback the movie
 * card last focused on the home. The flow pieces are kotlinx's operators under the decompiled
 * lambdas' names: SimpleFlow (flowOf / flow { }), CatchingFlow (catch), DerivedFlow (combine of
 * two), FlowCombiner.combine (of three), StartingFlow (onStart), MappedFlow (map),
 * FlowTransforms.switchLatest (transformLatest; LatestTransform is mapLatest's block) and
 * FlowEmitter.emitAll. Variant 0 gives LoadedContent: the playlist's import (the last finished
 * import and the running one) with its continue entries (locked groups left out), their progress
 * and the history. Variants 1 and 2 give the PreviewCard of a focused selection: a movie adds its
 * cached vod_info (plot, genre), a channel the programme on now, an episode its series' plot.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

typealias FlowSink = FlowCollector<Any?>
typealias MediaFlow = Flow<Any?>
/** PlaylistQueryTask(id, 16): the finishedAt of the playlist's imports row (null: never imported). */
typealias LongQuery = PlaylistQueryTask
/** ResumeItemQuery(limit, playlistId, dao): the playlist's continue entries. */
typealias CatalogQuery = ResumeItemQuery

/** Calls a compiled suspend block (its last argument the continuation) from Kotlin. */
@Suppress("UNCHECKED_CAST")
private suspend fun callBlock(call: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> call(cont) }

private fun Any?.asBlock2(): Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    return this as Function2<Any?, Any?, Any?>
}

private fun Any?.asBlock3(): Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    return this as Function3<Any?, Any?, Any?, Any?>
}

/**
 * Kind 2: one value (flowOf). Kind 4: value is a compiled block (collector, continuation) that
 * emits (flow { }).
 */
class SimpleFlow(val value: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 4) callBlock { value.asBlock2().invoke(collector, it) }
        else collector.emit(value)
    }
}

/** upstream.catch(handler): handler is a compiled block (collector, error, continuation). */
class CatchingFlow(upstream: Flow<Any?>, handler: Any?, kind: Int) : q41, Flow<Any?> by upstream.catch({ error ->
    val collector = this
    callBlock { handler.asBlock3().invoke(collector, error, it) }
})

/** combine(first, second, transform): transform a compiled block (a, b, continuation). */
class DerivedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: Any?, kind: Int) : Flow<Any?> by combine(first, second, { a, b ->
    callBlock { transform.asBlock3().invoke(a, b, it) }
})

/** upstream.onStart(block): block a compiled (collector, continuation) that emits first. */
class StartingFlow(block: Any?, upstream: Flow<Any?>) : Flow<Any?> by upstream.onStart({
    val collector = this
    callBlock { block.asBlock2().invoke(collector, it) }
})

/** upstream.map: kind 5 makes LoadedContent(id, details), kind 6 puts the programme on now on a card. */
class MappedFlow(upstream: Flow<Any?>, captured: Any?, kind: Int) : Flow<Any?> by upstream.map({ value ->
    when (kind) {
        5 -> LoadedContent(captured as Long?, value as ContentDetails)
        else -> (captured as PreviewCard).withProgramme(value as List<*>)
    }
})

object FlowTransforms {
    /** transformLatest: transform a compiled block (collector, value, continuation). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun switchLatest(upstream: Flow<Any?>, transform: Any?): Flow<Any?> = upstream.transformLatest { value ->
        val collector = this
        callBlock { transform.asBlock3().invoke(collector, value, it) }
    }
}

/** mapLatest's block: emits what transform (a compiled (value, continuation)) gives for each value. */
class LatestTransform(val transform: Any?, completion: Continuation<*>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as Continuation<Any?>
        val block: suspend () -> Unit = {
            (collector as FlowCollector<Any?>).emit(callBlock { transform.asBlock2().invoke(value, it) })
        }
        return (block as Function1<Any?, Any?>).invoke(cont)
    }
}

object FlowCombiner {
    /** combine(a, b, c, transform): transform a compiled block (a, b, c, continuation). */
    @JvmStatic
    fun combine(a: Flow<Any?>, b: Flow<Any?>, c: Flow<Any?>, transform: Any?): Flow<Any?> = kotlinx.coroutines.flow.combine(a, b, c) { x, y, z ->
        @Suppress("UNCHECKED_CAST")
        callBlock { (transform as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(x, y, z, it) }
    }
}

object FlowEmitter {
    /** collector.emitAll(flow) as a frame step: COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>?, flow: Flow<Any?>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { collector!!.emitAll(flow) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

object FlowSupport {
    /** query's result, read again whenever one of tables changes (Room's createFlow). */
    @JvmStatic
    fun observeTables(database: Database, tables: Array<String>, query: Function1<*, *>): Flow<Any?> =
        createFlow(database, false, tables) { connection ->
            @Suppress("UNCHECKED_CAST")
            (query as Function1<Any?, Any?>).invoke(connection)
        }
}

/** distinctUntilChanged. */
fun FlowOps.distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

/**
 * What a failing source of variant 0 gives instead (catch's block): kind 3 no finished import,
 * 4 no continue entries, 5 no progress, 6 no history; 10 no programmes (the player's now/next pair).
 */
class FlowErrorHandler(arity: Int, completion: Continuation<*>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? {
        val fallback: Any? = when (kind) {
            3 -> null
            5 -> emptyMap<String, Long>()
            10 -> qw2(null, null)
            else -> emptyList<Any?>()
        }
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(fallback)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** Pairs the last finished import (finishedAt) with the running import's state. */
class ProgressCombiner(arity: Int, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(finishedAt: Any?, running: Any?, continuation: Any?): Any? = Pair(finishedAt, running)
}

/** Triple(continue entries, progress, history). */
class TripleMerger(arity: Int, completion: Continuation<*>?, val kind: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?, continuation: Any?): Any? = Triple(a, b, c)
}

/** The details with the import's status put in. */
class PairMerger(arity: Int, completion: Continuation<*>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(importStatus: Any?, details: Any?, continuation: Any?): Any? =
        (details as ContentDetails).copy(importStatus = importStatus as ImportStatus?)
}

/** onStart's block: nothing known of the import yet (null). */
class StartEmitter(arity: Int, completion: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(null)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** A playlist's import: when it last finished (null: never), whether one runs, its error. */
data class ImportStatus(val playlistId: Long, val finishedAt: Long?, val running: Boolean, val error: String?)

/** The running import as the banner shows it: (running, error) while it is about playlistId. */
class ImportSession(private val loader: PlaylistLoader) {
    val state: Flow<Any?> = snapshotFlow {
        val state = loader.importState
        Triple(state.selectedId, state.loadingState.value != null, state.errorState.value?.toString())
    }
}

/** (finishedAt, session triple) -> the playlist's ImportStatus. */
class ImportStateLoader(val loader: ContentLoader, val playlistId: Long, completion: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val (finishedAt, running) = value as Pair<*, *>
        val (selected, loading, error) = running as Triple<*, *, *>
        val mine = selected == playlistId
        return ImportStatus(playlistId, finishedAt as Long?, mine && loading == true, if (mine) error as String? else null)
    }
}

/** The continue entries the parental lock lets through, with their progress and the history. */
class ResumeLoader(val loader: ContentLoader, val playlistId: Long, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val (entries, progress, history) = value as Triple<*, *, *>
        val block: suspend () -> Any? = {
            val shown = (entries as List<*>).filterIsInstance<ResumeItem>().filter { entry ->
                val group = entry.item?.groupName
                group == null || !loader.settings.isLocked(playlistId, group)
            }
            @Suppress("UNCHECKED_CAST")
            ContentDetails(null, shown, progress as Map<String, Long>?, history as List<CatalogItem>?, null)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** What variant 0 loads for a playlist. */
data class ContentDetails(
    val importStatus: ImportStatus? = null,
    val continueItems: List<ResumeItem>? = null,
    val progress: Map<String, Long>? = null,
    val history: List<CatalogItem>? = null,
    val focused: PreviewCard? = null,
) {
    /** The decompiled default-arguments call: the values given, mask ignored. */
    constructor(
        importStatus: ImportStatus?, continueItems: List<ResumeItem>?, progress: Map<String, Long>?,
        history: List<CatalogItem>?, focused: PreviewCard?, mask: Int,
    ) : this(importStatus, continueItems, progress, history, focused)
}

data class LoadedContent(val playlistId: Long?, val details: ContentDetails)

/** A playlist's continue entries by item key: their saved position in ms. */
fun Database2.observeProgress(playlistId: Long): Flow<Any?> =
    createFlow(dao.database, false, arrayOf("resume", "items", "resume_meta")) { connection ->
        @Suppress("UNCHECKED_CAST")
        (ResumeItemQuery(Int.MAX_VALUE, playlistId, dao).invoke(connection) as List<ResumeItem>).associate { it.key to it.position }
    }

/** The playlist's items added last (read again when its items change). */
fun Database2.observeHistory(playlistId: Long): Flow<Any?> =
    createFlow(dao.database, false, arrayOf("items")) { }.map { withContextOf(this) { recentItems(playlistId, 20) } }

private suspend fun <T> withContextOf(catalog: Database2, block: suspend () -> T): T =
    kotlinx.coroutines.withContext(catalog.dispatcher) { block() }

/** A channel's programmes (its guide rows under channelKey). */
fun Database2.observeChannel(playlistId: Long, channelKey: String): Flow<Any?> = observeEpg(playlistId, channelKey)

val ContentLoader.repository: CacheBinding get() = client
val CacheBinding.content: CatalogRepositories get() = repositories
val ContentLoader.session: ImportSession get() = ImportSession(client.store.loader)

/** The movie the home last focused on, as a catalogue item (null: none). */
val ContentLoader.fallback: Flow<Any?>
    get() = focusedCard.map { (it as? wj1)?.b }

/** The flow as it is. */
fun SourceFlow(source: Flow<Any?>, kind: Int): Flow<Any?> = source

// Selections (variant 2): what has the focus.
sealed class SelectedItem
class SelectedMovie(val item: CatalogItem) : SelectedItem()
class SelectedSeries(val item: SeriesEntity) : SelectedItem()
class SelectedChannel(val item: ChannelSelection) : SelectedItem()
class SelectedEpisode(val item: EpisodeEntry) : SelectedItem()
object SelectedNothing : SelectedItem()

/** A live channel as the preview reads it. */
class ChannelSelection(val channel: CatalogItem) {
    val streamId: String get() = channel.streamId
    val title: String get() = channel.name
    val imageUrl: String? get() = channel.logo
    val subtitle: String get() = channel.groupName ?: ""
    val channelKey: String? get() = channel.epgId
    /** The playlist whose guide holds its programmes. */
    val id: Long get() = channel.playlistId
}

/** An episode with the series it belongs to. */
class EpisodeEntry(val episode: CatalogItem, val source: SeriesEntity?) {
    val episodeId: String get() = episode.streamId
    val title: String get() = episode.name
    val imageUrl: String? get() = episode.logo
}

/** The panel's id of an item: its item key without the kind prefix ("movie:201" gives "201"). */
val CatalogItem.streamId: String get() = itemKey.substringAfter(':')
val CatalogItem.imageUrl: String? get() = logo
val SeriesEntity.seriesId: String get() = seriesKey
val SeriesEntity.title: String get() = name
val SeriesEntity.overview: String? get() = plot
val SeriesEntity.imageUrl: String? get() = cover
val SeriesEntity.genre: String? get() = groupName

object WhenChecks {
    @JvmStatic
    fun fail(value: Any?): Nothing = throw NoWhenBranchMatchedException(value.toString())
}

/** The focused selection's preview: loading until its details are read. */
data class PreviewCard(
    val key: String,
    val kind: ItemKind,
    val title: String,
    val overview: String? = null,
    val imageUrl: String? = null,
    val rating: Double? = null,
    val genre: String? = null,
    val subtitle: String? = null,
    val loading: Boolean = false,
) {
    /** The decompiled default-arguments call: the values given, mask ignored. */
    constructor(
        key: String, kind: ItemKind, title: String, overview: String?, imageUrl: String?, rating: Double?,
        genre: String?, subtitle: String?, loading: Boolean, mask: Int,
    ) : this(key, kind, title, overview, imageUrl, rating, genre, subtitle, loading)

    /** The card with the programme on now (at this moment) as its subtitle, when there is one. */
    fun withProgramme(programmes: List<*>): PreviewCard {
        val now = System.currentTimeMillis()
        val current = programmes.filterIsInstance<EpgProgram>().firstOrNull { now >= it.startMs && now < it.endMs }
        return if (current == null) this else copy(subtitle = current.title)
    }
}

/** flow { }'s block of a movie: the card, then with its cached vod_info (plot, genre; the row of its item key, the card's key). */
class DetailLoader(val card: PreviewCard, val loader: ContentLoader, val streamId: String, completion: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val sink = collector as FlowCollector<Any?>
            sink.emit(card)
            val playlistId = loader.refreshTrigger.value
            val info = if (playlistId == null) null else loader.client.repositories.catalog.saveEntry(playlistId, card.key)
            sink.emit(if (info == null) card.copy(loading = false) else card.copy(overview = info.plot ?: card.overview, genre = info.genre ?: card.genre, loading = false))
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** flow { }'s block of an episode: the card, with its series' plot when it has none. */
class EpisodeLoader(val card: PreviewCard, val selected: SelectedEpisode, val loader: ContentLoader, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(card.copy(overview = card.overview ?: selected.item.source?.plot))
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** onStart's block of a channel: the plain card first. */
class CardEmitter(val card: PreviewCard, completion: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(card)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** catch's block of a channel: the plain card when its guide cannot be read. */
class ChannelFallback(val card: PreviewCard, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emit(card)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** Variant 0's flow for each playlist the home shows (null: none). */
@OptIn(ExperimentalCoroutinesApi::class)
fun ContentLoader.loadedContent(): Flow<Any?> =
    FlowTransforms.switchLatest(refreshTrigger, LoadContentCoroutine(null, this, 0))

/** Variant 2's flow for a stream of selections: each one's preview card. */
fun ContentLoader.previews(selections: Flow<Any?>): Flow<Any?> =
    FlowTransforms.switchLatest(selections, LoadContentCoroutine(null, this, 2))
