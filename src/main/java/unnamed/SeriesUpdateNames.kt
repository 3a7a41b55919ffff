/*
 * The names SeriesUpdateCoroutine's three bodies use for things the app has under other names:
 * a list snapshot is a list of continue-watching entries whose series covers the home view model
 * looks up (ContentLoader.applyUpdate is its prefetchMissing); SeekState is the live channels'
 * view model, whose binding is its store, and recording a channel there adds it to the
 * favourites; a StoredEntry is a continue-watching entry of the resume screen, and removing it
 * deletes its resume row.
 */
package unnamed

/** A list of continue-watching entries as one emission of a flow. */
class ListSnapshot(val items: List<ResumeItem>)

suspend fun ContentLoader.applyUpdate(id: Long, items: List<*>) = prefetchMissing(id, items.filterIsInstance<ResumeItem>())

typealias SeekState = LiveChannelViewModel

val LiveChannelViewModel.binding: CacheBinding get() = repository

val CachedNameResolver.binding: CacheBinding get() = service

typealias StoredEntry = ResumeItem

/** Adds an item of a playlist to its favourites under its kind. */
suspend fun Database2.recordItem(playlistId: Long, itemKey: String, kind: ItemKind) = storeFavorite(playlistId, itemKey, kind)

/** Forgets where an item of a playlist was left (its resume row). */
suspend fun Database2.removeItem(playlistId: Long, itemKey: String) = deleteEntry(playlistId, itemKey)
