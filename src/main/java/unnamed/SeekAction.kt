/*
 * SeekAction is the player's name for WindowBoundsType, the class whose shared instances
 * (BOUNDS_TYPE_n) carry the app's small suspending steps. findNextItemSuspend is the player's
 * zap step (PlayerSessionLambda): the channel at an index of the playing snapshot's channel keys,
 * read through the player's item source (TrackHelperAdapter.fetchItem), as a new snapshot that
 * keeps the same channel keys to zap through. Null when there is no such channel or it is not live.
 */
package unnamed

typealias SeekAction = WindowBoundsType

suspend fun WindowBoundsType.findNextItemSuspend(snapshot: PlaybackSnapshot?, index: Int, prefs: TrackHelperAdapter): Any? {
    val channels = snapshot?.channels ?: return null
    val key = channels.getOrNull(index) as? String ?: return null
    val entry = prefs.fetchItem(snapshot.playlistId, key) as PlaybackSnapshot? ?: return null
    return PlaybackSnapshot(entry.playlistId, entry.itemKey, entry.name, entry.url, true, channels, entry.epgId, entry.logo)
}
