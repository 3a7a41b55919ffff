/*
 * Builds a profile's home catalog rows and keeps the latest result in a StateFlow. The active
 * profile id from settings is copied into refreshTrigger, which is debounced and mapped through
 * fetchCatalog, so a newer id cancels a fetch still in progress. fetchCatalog pulls the live,
 * recent, favorite, movie and series rows from the catalog repository, skips locked content, and
 * turns any failure into an empty result. prefetchMissing fills a per-instance map with looked-up
 * values for entries that lack one.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentLoader(@JvmField val client: CacheBinding, @JvmField val settings: ParentalLock) : ViewModel(), HomeViewModel {

    companion object {
        /**
         * Built with the same no-argument constructor that fetchCatalog uses for its failure
         * result.
         */
        val EMPTY_RESULT = ContentResult()
    }

    val defaults = kotlin.random.Random

    val state = MutableStateFlow(ContentState(null, emptyList(), null, false, null))
    @JvmField val stateFlow = state

    /**
     * Holds the profile id to load; a null id makes stateSnapshot emit null instead of fetching.
     */
    val refreshTrigger = MutableStateFlow<Long?>(null)
    /**
     * Keyed by source key; a stored null marks a failed lookup, so containsKey rather than get
     * decides whether a key is skipped.
     */
    private val cache: HashMap<String, String?> = HashMap()

    /**
     * Only an id left unchanged for 300 ms reaches fetchCatalog, and mapLatest cancels the running
     * fetch when a newer id arrives; the upstream stays active 5 s after the last subscriber
     * leaves, and the initial value is null.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val stateSnapshot: StateFlow<ContentResult?> = refreshTrigger
        .debounce { 300L }
        .mapLatest { profileId -> profileId?.let { fetchCatalog(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Forwards every active-profile change into refreshTrigger for as long as viewModelScope
     * lives.
     */
    init {
        viewModelScope.launch {
            settings.activeProfileId.collect { refreshTrigger.value = it }
        }
    }

    /** Loads the rows for a profile; any failure other than cancellation yields an empty result. */
    suspend fun fetchCatalog(profileId: Long): ContentResult {
        return try {
            val isHidden = { id: String -> settings.isLocked(profileId, id) }
            // Live, recent and favorite rows take 40 items each (pageSize * 2), while every movie
            // and series row takes 20.
            val pageSize = 20
            // Only the first emission of each entry flow is read, and locked ids are removed
            // before the cap of 10, so at most 10 unlocked movie rows and 10 series rows are
            // built.
            val movieIds = client.repositories.catalog.observeEntries(profileId, ItemKind.MOVIE).first()
                .map { it.contentId }
                .filterNot { isHidden(it) }
                .take(10)
            val seriesIds = client.repositories.catalog.observeEntries(profileId, ItemKind.SERIES_EPISODE).first()
                .map { it.contentId }
                .filterNot { isHidden(it) }
                .take(10)
            val live = client.repositories.catalog.loadItems(profileId, ItemKind.LIVE, null, null, 0, pageSize * 2)
                .filterNot { isHidden(it.groupName) }
            val recentCatalog = client.repositories.catalog
            // Recent and favorite queries run on the catalog's own dispatcher, and all loads run
            // one after another.
            val recent = withContext(recentCatalog.dispatcher) {
                recentCatalog.recentItems(profileId, pageSize * 2)
            }.filterNot { isHidden(it.groupName) }
            val favoriteCatalog = client.repositories.catalog
            val favorites = withContext(favoriteCatalog.dispatcher) {
                favoriteCatalog.favoriteItems(profileId, pageSize * 2)
            }.filterNot { isHidden(it.groupName) }
            val movies = movieIds.map { id ->
                Pair(id, client.repositories.catalog.loadItems(profileId, ItemKind.MOVIE, id, null, 0, pageSize))
            }
            val series = seriesIds.map { id ->
                Pair(id, client.repositories.catalog.loadEpisodes(profileId, id, null, 0, pageSize))
            }
            ContentResult(live = live, recent = recent, favorites = favorites, movies = movies, series = series)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ContentResult()
        }
    }

    /**
     * Looks up and caches a value for each entry that has a key but no value yet;
     * a failed lookup is cached as null.
     */
    suspend fun prefetchMissing(profileId: Long, list: List<MediaEntry>) {
        for (item in list) {
            // Entries without a key or already resolved are skipped, and a key already in the map,
            // even with a null value, is never looked up again, so a key repeated in one list
            // causes only one lookup.
            val key = item.sourceKey ?: continue
            if (item.resolved != null) continue
            if (cache.containsKey(key)) continue
            val value = try {
                client.lookup(profileId, key)?.value
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            cache[key] = value
        }
    }

    /**
     * Runs a fetch call, rethrowing cancellation and turning any other failure into null.
     */
    suspend fun runSafely(cb: ComposeFunction): Any? {
        return try {
            cb.run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** The home card the focus is on (onCardFocused), null until a card gets it. */
    val focusedCard = MutableStateFlow<sn.webntic.sunuplayer.ui.home.HomeCard?>(null)

    override fun onCardFocused(card: sn.webntic.sunuplayer.ui.home.HomeCard) {
        focusedCard.value = card
    }
}
