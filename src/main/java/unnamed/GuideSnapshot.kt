/*
 * The state of the guide's paged feed (PlaybackState.kt, which with PageWindowLoader.kt and
 * DispatchLambda kind 18 calls it PlaybackSnapshot, the name of the full-screen playback): the
 * playlist shown (null while none is chosen; feedSince in the feed), whether the licence lets a
 * channel open, the channels loaded so far, the full-screen playback of the channel chosen (null
 * while none shows), the start of the programme range (the current 30-minute slot; startTime in
 * PageWindowLoader), whether a page is loading or failed, whether the last page came, and whether
 * the playlist has a guide (connection).
 */
package unnamed

data class GuideSnapshot @JvmOverloads constructor(
    @JvmField val playlistId: Long? = null,
    @JvmField val activated: Boolean = false,
    @JvmField val items: List<CatalogItem> = emptyList(),
    @JvmField val fullScreen: PlaybackSnapshot? = null,
    @JvmField val rangeStart: Long = 0L,
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val endReached: Boolean = false,
    @JvmField val connection: ConnectionState = ConnectionState.IDLE,
) {
    val feedSince: Long? get() = playlistId
    val startTime: Long get() = rangeStart

    /** The same state with the chosen channel's full-screen playback (PlaybackCacheUpdater). */
    fun withFullScreen(playback: PlaybackSnapshot?): GuideSnapshot = copy(fullScreen = playback)
}

/** Whether the feed's playlist has a guide: not known yet, yes, no, or no playlist chosen. */
enum class ConnectionState { IDLE, ACTIVE, NO_GUIDE, NO_PLAYLIST }
