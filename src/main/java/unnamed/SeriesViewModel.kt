/*
 * Loads one series and exposes its header, season groups, status, selected season and per-episode
 * progress as state flows. Construction calls refresh, which cancels any earlier job, sets the
 * status to loading and launches a TransactionTask. load fills the header and seasons from the
 * local database, or from the remote get_series_info call for xtream playlists with a "series:"
 * key. resolvePlayback and loadSeasonProgress both depend on the playlist that load stores.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ApiFailure as Failure
import unnamed.ApiResult as Result
import unnamed.ApiSuccess as Success
import unnamed.SeriesLoading as LoadingState

class SeriesViewModel(
    val binding: CacheBinding,
    val seriesKey: String
) : lk4() {
    var pendingKey: String? = null
    var playlist: PlaylistDto? = null
    // The loaded playlist and the status under the names ActionContinuation reads.
    @JvmField var playlistInfo: Playlist? = null
    /**
     * The row is kept across loads, so it is looked up in the database only until one is found.
     */
    var seriesRow: FavoriteSeriesRow? = null
    var refreshJob: Job? = null
    var progressJob: Job? = null

    val headerState = MutableStateFlow<SeriesHeader?>(null)
    val header: StateFlow<SeriesHeader?> = headerState.asStateFlow()
    val seasonsState = MutableStateFlow<List<SeasonGroup>>(emptyList())
    val seasons: StateFlow<List<SeasonGroup>> = seasonsState.asStateFlow()
    val statusState = MutableStateFlow<Any>(LoadingState)
    val status: StateFlow<Any> = statusState.asStateFlow()
    @JvmField val loadingState = statusState
    val selectedSeasonState = MutableStateFlow<Int?>(null)
    val selectedSeason: StateFlow<Int?> = selectedSeasonState.asStateFlow()
    val progressState = MutableStateFlow<Map<*, *>>(emptyMap<Any?, Any?>())
    val progress: StateFlow<Map<*, *>> = progressState.asStateFlow()

    init {
        refresh()
    }

    suspend fun load(): Any {
        // If the task returns null or takes more than 10 seconds, the load ends with no_playlist.
        val playlist = withTimeoutOrNull(10000L, TransactionTask(binding, null, 21)) as PlaylistDto?
            ?: return LoadFailed("no_playlist")
        this.playlist = playlist
        playlistInfo = playlist
        var row = seriesRow
        if (row == null) {
            row = binding.storage.database.findSeries(playlist.id, seriesKey)
        }
        seriesRow = row
        // The header is built from the row only when none is set yet, so an existing header is not
        // replaced.
        if (headerState.value == null && row != null) {
            headerState.value = SeriesHeader(row.group, row.name, row.coverUrl, null, row.details)
        }

        // The remote path needs both an xtream playlist type and the series: prefix; otherwise
        // episodes come from the database.
        if (PlaylistNormalizer.normalize(playlist).type != "xtream" || !seriesKey.startsWith("series:")) {
            val database = binding.storage.database
            val items = withContext(
                database.dispatcher,
                DurationBlock(database, playlist.id, seriesKey, null, 1)
            ) as List<CatalogItem>
            // Items with no season get Int.MAX_VALUE, so the sorted grouping puts them in the last
            // group.
            val entries = items.map { item ->
                Pair(
                    EpisodeItem(
                        id = item.id,
                        title = item.title,
                        season = item.season ?: Int.MAX_VALUE,
                        number = item.episode,
                        streamUrl = item.url
                    ),
                    item.position
                )
            }
            seasonsState.value = entries.groupBy { it.first.season }.toSortedMap().map { (season, group) ->
                val sorted = group.sortedWith(
                    compareBy<Pair<EpisodeItem, Int?>>(SortKeySelector(11), SortKeySelector(12), SortKeySelector(13))
                )
                SeasonGroup(season, sorted.map { it.first })
            }
            // An empty item list still counts as loaded when a series row exists, leaving the
            // seasons empty.
            if (items.isEmpty() && row == null) {
                return LoadFailed("not_found")
            }
            return LoadedState
        }

        val seriesId = seriesKey.removePrefix("series:")
        val database = binding.storage.database
        val credentials = PlaylistNormalizer.normalize(playlist)
        val client = XtreamClient(
            credentials.url ?: "",
            credentials.username ?: "",
            credentials.password ?: "",
            database.trackSelector.value
        )
        val result = client.request(
            "get_series_info",
            arrayOf(Pair("series_id", seriesId)),
            ResponseParser(client, 26)
        ) as Result
        // A failed request returns the error message, and any header set earlier in this load
        // stays in place.
        val detail = when (result) {
            is Failure -> return LoadFailed(result.error.message)
            is Success -> result.value as SeriesDetail
        }

        // Group, name and details come from the row where present. The remote cover is used unless
        // it is blank, and the plot always comes from the remote info.
        val group = row?.group ?: ""
        val name = row?.name ?: detail.info.name
        val cover = detail.info.cover?.takeUnless { it.isBlank() } ?: row?.coverUrl
        val plot = detail.info.plot
        val details = row?.details
        headerState.value = SeriesHeader(group, name, cover, plot, details)

        seasonsState.value = detail.episodes.withIndex().groupBy { it.value.season }.toSortedMap().map { (season, group) ->
            val sorted = group.sortedWith(
                compareBy<IndexedValue<XtreamEpisode>>(SortKeySelector(14), SortKeySelector(15), SortKeySelector(16))
            )
            SeasonGroup(season, sorted.map { indexed ->
                val episode = indexed.value
                // Episode numbers of zero or below become null. The remote episode is kept as the
                // source, which resolvePlayback uses to build a stream url.
                EpisodeItem(
                    id = "episode:" + episode.id,
                    title = episode.title,
                    season = episode.season,
                    number = episode.episodeNum.takeIf { it > 0 },
                    description = episode.description,
                    duration = episode.duration,
                    source = episode
                )
            })
        }
        return LoadedState
    }

    fun refresh() {
        // Cancellation of the earlier refresh is requested before the status is reset and a new
        // job is launched.
        refreshJob?.cancel(null)
        statusState.value = LoadingState
        refreshJob = viewModelScope.launch(block = TransactionTask(this, null, 14))
    }

    suspend fun resolvePlayback(episode: EpisodeItem): Any? {
        // The access check comes first, so a locked gate returns PlaybackLocked even when no
        // playlist is loaded.
        if (!binding.accessGate.value.isAllowed()) {
            return PlaybackLocked
        }
        val playlist = this.playlist ?: return null
        var url = episode.streamUrl
        val source = episode.source
        // A stored url is used as it is. Otherwise, only an episode with a remote source gets a
        // url, built from its id and container extension.
        if (url == null) {
            url = if (source != null) {
                val database = binding.storage.database
                val client = database.clients.clientFor(PlaylistNormalizer.normalize(playlist)) as XtreamClient
                client.streamUrl(ItemKind.SERIES_EPISODE, source.id, source.containerExtension)
            } else {
                null
            }
        }
        if (url == null || url.isBlank()) {
            return PlaybackUnavailable
        }
        // Only episodes with a remote source are saved as watch entries.
        if (source != null) {
            try {
                val seriesName = seriesRow?.name ?: headerState.value?.name
                binding.saveWatchEntry(playlist.id, episode.id, episode.title, seriesKey, seriesName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // playback goes on even if the entry could not be saved
            }
        }
        return PlaybackReady(PlaybackRequests.create(playlist.id, episode.id, episode.title, url))
    }

    fun loadSeasonProgress() {
        val playlist = this.playlist ?: return
        // Returns unless a playlist is loaded and the selected season matches a loaded group. The
        // old progress job is cancelled only after both checks pass.
        val season = seasonsState.value.firstOrNull {
            val selected = selectedSeasonState.value
            selected != null && it.number == selected
        } ?: return
        progressJob?.cancel(null)
        if (season.episodes.isEmpty()) {
            progressState.value = emptyMap<Any?, Any?>()
            return
        }
        progressJob = viewModelScope.launch(block = ScopedTask(this, playlist, season, null, 25))
    }

    fun selectSeason(season: Int) {
        val current = selectedSeasonState.value
        // Selecting the current season again is ignored, so progress is not reloaded.
        if (current != null && current == season) {
            return
        }
        selectedSeasonState.value = season
        loadSeasonProgress()
    }
}
