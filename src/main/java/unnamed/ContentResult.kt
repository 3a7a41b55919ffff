/*
 * The home rows ContentLoader.fetchCatalog loads for a playlist: live channels, recently added
 * movies, favourites, and (category name, items) pairs of movie and series categories. Built
 * without arguments it is the empty result of a failed load.
 */
package unnamed

class ContentResult(
    val live: List<CatalogItem> = emptyList(),
    val recent: List<CatalogItem> = emptyList(),
    val favorites: List<CatalogItem> = emptyList(),
    val movies: List<Pair<String, List<CatalogItem>>> = emptyList(),
    val series: List<Pair<String, List<SeriesEntity>>> = emptyList(),
    val continueItems: List<ResumeItem> = emptyList(),
) {
    /** The same rows with the playlist's continue-watching entries. */
    fun withContinue(items: List<ResumeItem>) = ContentResult(live, recent, favorites, movies, series, items)
}
