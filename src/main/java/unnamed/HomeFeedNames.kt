/*
 * Names HomeFeedTask uses for the home view model's data and the home rows: the home model is
 * ContentLoader (its uiState is its state, its random the generator that draws the featured movie,
 * its INITIAL_SNAPSHOT the empty result that stands for rows not loaded yet), the snapshot is a
 * ContentResult, a movie or channel (MediaItem) is a CatalogItem grouped by its group name (its id
 * is its item key), a
 * series (SeriesItem) a SeriesEntity keyed by its series key, and the rows and cards are the
 * ij3/dl1/zj1 classes ComposeRenderUtils draws. A ContentResult holds no favourite series or
 * recent series: those rows stay empty for it. launchHomeFeed runs the home feed (HomeFeedTask
 * kind 7) over the shown playlist and its rows while the model lives: the rows are fetched again
 * whenever the playlist's items or its continue-watching entries change (an import that ends or is
 * cancelled, a position saved), with those entries as the continue row.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

typealias HomeFeedModel = ContentLoader

typealias HomeFeedState = ContentState

typealias CatalogSnapshot = ContentResult

typealias MediaItem = CatalogItem

typealias MediaKind = ItemKind

typealias SeriesItem = SeriesEntity

typealias SectionType = ij3

typealias FeedCard = zj1

typealias ChannelCard = uj1

typealias MediaCard = wj1

typealias SeriesCard = yj1

typealias ViewAllCard = xj1

val ContentLoader.uiState: MutableStateFlow<ContentState> get() = state

val ContentLoader.random: kotlin.random.Random get() = defaults

val ContentLoader.Companion.INITIAL_SNAPSHOT: ContentResult get() = EMPTY_RESULT

val CatalogItem.groupId: String get() = groupName

val SeriesEntity.groupId: String get() = groupName

val SeriesEntity.id: String get() = seriesKey

val ContentResult.favoriteChannels: List<CatalogItem> get() = favorites

val ContentResult.favoriteSeries: List<SeriesEntity> get() = emptyList()

val ContentResult.liveChannels: List<CatalogItem> get() = live

val ContentResult.recentMovies: List<CatalogItem> get() = recent

val ContentResult.recentSeries: List<SeriesEntity> get() = emptyList()

val ContentResult.movieCategories: List<Pair<String, List<CatalogItem>>> get() = movies

val ContentResult.seriesCategories: List<Pair<String, List<SeriesEntity>>> get() = series

/** The running home feed of a model, kept with the model's closeables (closing cancels it). */
private class HomeFeedJob(val job: Job) : AutoCloseable {
    override fun close() = job.cancel()
}

private const val HOME_FEED_KEY = "unnamed.HomeFeedTask"

/** How many continue-watching entries the home asks for (as many as its live and recent rows). */
private const val CONTINUE_LIMIT = 40

/**
 * The rows of the shown playlist: fetchCatalog runs again each time the playlist's continue
 * entries are read again (the query watches the resume and items tables, so an import that ends,
 * is cancelled or fails, and a saved position, all count), 300 ms after the last change, the
 * newest fetch replacing a running one; null while no playlist is shown and until the first fetch
 * of a newly shown playlist ends.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
fun ContentLoader.homeRows(): Flow<ContentResult?> = refreshTrigger.flatMapLatest { id ->
    if (id == null) flowOf(null)
    else client.repositories.catalog.observeResumeItems(id, CONTINUE_LIMIT)
        .debounce(300L)
        .mapLatest<List<ResumeItem>, ContentResult?> { items -> fetchCatalog(id).withContinue(items) }
        .onStart { emit(null) }
}

/**
 * Publishes the home rows and featured movie into uiState each time the shown playlist or its
 * rows change; until the rows are loaded they are INITIAL_SNAPSHOT (uiState not loaded).
 * It runs once per model: a later call returns the running job.
 */
fun ContentLoader.launchHomeFeed(): Job {
    getCloseable<HomeFeedJob>(HOME_FEED_KEY)?.let { return it.job }
    val job = viewModelScope.launch {
        combine(refreshTrigger, homeRows()) { id, rows -> Pair(id, rows ?: ContentLoader.INITIAL_SNAPSHOT) }
            .collect(HomeFeedTask(this@launchHomeFeed, 7))
    }
    addCloseable(HOME_FEED_KEY, HomeFeedJob(job))
    return job
}
