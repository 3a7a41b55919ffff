/*
 * The catalogue queries of the view models under the names they call them, on Database2 (the
 * catalogue repository): observeEntries is observeCategories (a category's contentId is its name),
 * loadItems and fetchPage are updateEpgRange (a page of items of one kind, optionally of one
 * group and matching a search), loadEpisodes is loadEpgPage (a page of series). recentItems,
 * favoriteItems and findSeries are the DAO's reads of the newest movies, the first favourites and
 * one series row; the first two block, so callers run them on the catalogue's dispatcher.
 */
package unnamed

fun Database2.observeEntries(playlistId: Long, kind: ItemKind) = observeCategories(playlistId, kind)

val CategoryEntity.contentId: String get() = name

/** A null group means every group, a null query every name (the DAO reads "" the same way). */
suspend fun Database2.loadItems(playlistId: Long, kind: ItemKind, group: String?, query: String?, offset: Int, limit: Int): List<CatalogItem> =
    updateEpgRange(playlistId, kind, group ?: "", query ?: "", offset, limit)

suspend fun Database2.fetchPage(playlistId: Long, kind: ItemKind, group: String?, query: String?, offset: Int, limit: Int): List<CatalogItem> =
    loadItems(playlistId, kind, group, query, offset, limit)

suspend fun Database2.loadEpisodes(playlistId: Long, group: String?, query: String?, offset: Int, limit: Int): List<SeriesEntity> =
    loadEpgPage(playlistId, group ?: "", query ?: "", limit, offset)

fun Database2.recentItems(playlistId: Long, limit: Int): List<CatalogItem> = dao.recentItems(playlistId, limit)

fun Database2.favoriteItems(playlistId: Long, limit: Int): List<CatalogItem> = dao.favoriteItems(playlistId, limit)

suspend fun Database2.findSeries(playlistId: Long, seriesKey: String): SeriesEntity? =
    kotlinx.coroutines.withContext(dispatcher) { dao.findSeries(playlistId, seriesKey) }

/** The value a series lookup gives an entry without artwork: the series cover. */
val SeriesEntity.value: String? get() = cover
