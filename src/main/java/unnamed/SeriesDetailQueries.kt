/*
 * What SeriesViewModel reaches under its own names: the catalogue (binding.storage.database is the
 * store's Database2), the licence gate (the session state; playing is allowed while the licence
 * is active or a trial, as RootViewModel.letsIn says), the Xtream client of a playlist and its
 * get_series_info call (parsed by XtreamConverter case 26), the series row's fields, a remote
 * episode's fields, catalogue items by their key and name, and the watch entry of a remote
 * episode, kept in resume_meta so that continue-watching still lists it without an items row.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

val CacheBinding.storage: CatalogRepositories get() = repositories

val CatalogRepositories.database: Database2 get() = catalog

val CacheBinding.accessGate: StateFlow<LicenseStatus> get() = store.updateManager.sessionStateView

fun LicenseStatus.isAllowed(): Boolean = RootViewModel.letsIn(this)

/** Database2 holds its HTTP client itself; the view model reads it as a value. */
val OkHttpClient.value: OkHttpClient get() = this

val Database2.clients: (Playlist) -> XtreamClient get() = xtreamApi

fun ((Playlist) -> XtreamClient).clientFor(playlist: Playlist): XtreamClient = invoke(playlist)

/** A missing extension gives the default of buildStreamUrl (mp4 for an episode). */
fun XtreamClient.streamUrl(kind: ItemKind, id: String, extension: String?): String = buildStreamUrl(kind, id, extension ?: "")

/** The parser of a player_api answer: XtreamConverter's case for that kind of answer. */
fun ResponseParser(client: XtreamClient, kind: Int): XtreamConverter = XtreamConverter(client, kind.toByte())

/** The parsed value (a parser that gives a result of its own gives that), or the failure. */
suspend fun XtreamClient.request(action: String, params: Array<Pair<String, String>>, parser: XtreamConverter): ApiResult<*> =
    when (val result = fetch(action, *params) { parser.invoke(it) }) {
        is ApiSuccess -> result.value as? ApiResult<*> ?: result
        is ApiFailure -> result
    }

/** get_series_info's info block carries no name; the series row gives it when there is one. */
val SeriesInfo.name: String get() = ""

val SeriesEntity.group: String get() = groupName

val SeriesEntity.coverUrl: String? get() = cover

val SeriesEntity.details: String? get() = plot

val Episode.episodeNum: Int get() = episode

val Episode.description: String? get() = plot

val Episode.duration: Int? get() = durationSecs

val Episode.containerExtension: String? get() = extension

/** A catalogue item is known to the screens by its item key (the key of resume and favourites). */
val CatalogItem.id: String get() = itemKey

val CatalogItem.title: String get() = name

/** The entry's title names the series too, since continue-watching shows only that title. */
suspend fun CacheBinding.saveWatchEntry(playlistId: Long, itemKey: String, title: String, seriesKey: String, seriesName: String?) {
    val catalog = storage.database
    val shown = if (seriesName.isNullOrBlank()) title else "$seriesName - $title"
    withContext(catalog.dispatcher) {
        performBlocking(catalog.database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO resume_meta (playlistId, itemKey, title, kind, seriesKey, logo, updatedAt) VALUES (?, ?, ?, ?, ?, NULL, ?)")
            try {
                statement.bindLong(1, playlistId)
                statement.bindString(itemKey, 2)
                statement.bindString(shown, 3)
                statement.bindString(KindConverter.toStorageValue(ItemKind.SERIES_EPISODE), 4)
                statement.bindString(seriesKey, 5)
                statement.bindLong(6, catalog.clock())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
