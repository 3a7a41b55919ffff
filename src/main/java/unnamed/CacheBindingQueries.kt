/*
 * CacheBinding.lookup for ContentLoader.prefetchMissing: the playlist's series row for a series
 * key (its value is the cover), or null when the catalogue has no such series.
 */
package unnamed

suspend fun CacheBinding.lookup(profileId: Long, key: String): SeriesEntity? = repositories.catalog.findSeries(profileId, key)
