/*
 * The movie detail view model (route movie/{key}), built by ViewModelFactory2 kind 0 from the
 * catalogue binding and the movie's item key. Construction calls refresh, which launches load:
 * the active playlist (waited for up to 10 s, else "no_playlist"), the movie's items row (none:
 * "not_found"), then its panel info from vod_info, or, for an Xtream movie not cached yet, from
 * get_vod_info (XtreamConverter case 24), which is stored in vod_info. The favourite flag is read
 * from favorites and flipped by toggleFavorite (SubscriptionAction). It is the view model the first
 * commit's detail layout (SwitchedTriFunction mode 4) names ar3, its entry an rq3. resolvePlayback
 * answers as SeriesViewModel's does: PlaybackLocked while the licence does not let the user in, else the
 * movie's stream URL as a PlaybackReady.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ItemViewModel(val binding: CacheBinding, val itemKey: String) : ar3() {
    var playlist: Playlist? = null
    var item: CatalogItem? = null
    var refreshJob: Job? = null

    val entry = MutableStateFlow<rq3?>(null)
    val status = MutableStateFlow<Any>(SeriesLoading)
    val favorite = MutableStateFlow(false)

    init {
        refresh()
    }

    fun refresh() {
        refreshJob?.cancel(null)
        status.value = SeriesLoading
        refreshJob = viewModelScope.launch {
            status.value = try {
                load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadFailed(e.message ?: e.toString())
            }
        }
    }

    suspend fun load(): Any {
        val playlist = withTimeoutOrNull(10000L, TransactionTask(binding, null, 21)) as Playlist?
            ?: return LoadFailed("no_playlist")
        this.playlist = playlist
        val catalog = binding.storage.database
        val item = withContext(catalog.dispatcher) { findItem(catalog, playlist.id, itemKey) } ?: return LoadFailed("not_found")
        this.item = item
        favorite.value = catalog.findEntry(playlist.id, itemKey)
        entry.value = rq3(item.name, item.logo, null, null, null, item.rating, null)
        var cached = catalog.saveEntry(playlist.id, itemKey)
        var cover: String? = null
        var rating = item.rating
        if (cached == null && PlaylistNormalizer.normalize(playlist).type == "xtream" && itemKey.startsWith("movie:")) {
            val credentials = PlaylistNormalizer.normalize(playlist)
            val client = XtreamClient(credentials.url ?: "", credentials.username ?: "", credentials.password ?: "", catalog.trackSelector.value)
            val result = client.request("get_vod_info", arrayOf(Pair("vod_id", itemKey.removePrefix("movie:"))), ResponseParser(client, 24))
            // A failed request keeps what the items row tells; the info is asked again next time.
            if (result is ApiSuccess) {
                val info = result.value as MovieInfo
                cover = info.cover
                rating = rating ?: info.rating
                cached = VodInfoEntity(playlist.id, itemKey, info.backdrop, info.plot, info.genre, info.durationSecs, info.year, info.trailer, catalog.clock())
                val row = cached
                withContext(catalog.dispatcher) {
                    performBlocking(catalog.database, false, true) { connection -> DispatchLambda(catalog.dao, row, 11.toByte()).invoke(connection) }
                }
            }
        }
        entry.value = rq3(item.name, item.logo ?: cover ?: cached?.backdrop, cached?.plot, cached?.genre, cached?.year, rating, cached?.durationSecs)
        return LoadedState
    }

    /** Adds the movie to the favourites, or removes it; the flag follows what the table holds. */
    override fun toggleFavorite() {
        val playlist = this.playlist ?: return
        viewModelScope.launch {
            favorite.value = binding.storage.database.storeFavorite(playlist.id, itemKey, ItemKind.MOVIE)
        }
    }

    suspend fun resolvePlayback(): Any? {
        if (!binding.accessGate.value.isAllowed()) {
            return PlaybackLocked
        }
        val playlist = this.playlist ?: return null
        val item = this.item ?: return null
        if (item.url.isBlank()) {
            return PlaybackUnavailable
        }
        return PlaybackReady(PlaybackRequests.create(playlist.id, itemKey, item.name, item.url))
    }

    private fun findItem(catalog: Database2, playlistId: Long, key: String): CatalogItem? =
        performBlocking(catalog.database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM items WHERE playlistId = ? AND itemKey = ? ORDER BY position LIMIT 1")
            try {
                statement.bindLong(1, playlistId)
                statement.bindString(key, 2)
                if (statement.step()) readItem(statement) else null
            } finally {
                statement.close()
            }
        }

    private fun readItem(row: ResultStatement): CatalogItem {
        fun column(name: String) = StatementColumns.getColumnIndexOrThrow(row, name)
        fun text(name: String) = column(name).let { if (row.isNull(it)) null else row.getString(it) }
        fun number(name: String) = column(name).let { if (row.isNull(it)) null else row.getLong(it) }
        return CatalogItem(
            row.getLong(column("id")), row.getLong(column("playlistId")), KindConverter.toItemKind(row.getString(column("kind"))),
            row.getString(column("name")), row.getString(column("url")), row.getString(column("groupName")), text("logo"),
            text("epgId"), text("seriesKey"), number("season")?.toInt(), number("episode")?.toInt(), text("externalId"),
            row.getString(column("itemKey")), row.getLong(column("position")).toInt(),
            column("rating").let { if (row.isNull(it)) null else row.getDouble(it) }, number("addedAt"),
        )
    }
}
