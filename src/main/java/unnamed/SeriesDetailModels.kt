/*
 * What the series detail screen (SeriesViewModel) shows: the header (group, name, cover, the
 * remote plot and the row's own description), the seasons with their episodes, the load status
 * (loading, loaded, failed with a reason such as "no_playlist" or "not_found") and the outcome of
 * asking to play an episode (locked by the licence, no stream URL, or ready with a request).
 */
package unnamed

class SeriesHeader(val group: String, val name: String, val cover: String?, val plot: String?, val details: String?)

class SeasonGroup(val number: Int, val episodes: List<EpisodeItem>)

/** A local episode has its stream URL; a remote one keeps its get_series_info entry as source. */
class EpisodeItem(
    val id: String,
    val title: String,
    val season: Int,
    val number: Int?,
    val streamUrl: String? = null,
    val description: String? = null,
    val duration: Int? = null,
    val source: XtreamEpisode? = null,
)

sealed class SeriesStatus : vq3

object SeriesLoading : SeriesStatus()

object LoadedState : SeriesStatus()

class LoadFailed(val reason: String) : SeriesStatus()

object PlaybackLocked

object PlaybackUnavailable

class PlaybackReady(val request: PlaybackRequest)

/** What the player is asked to play: an item of a playlist, its title and stream URL. */
class PlaybackRequest(val playlistId: Long, val itemKey: String, val title: String, val url: String)

object PlaybackRequests {
    /** The request a detail screen leaves for the vod_player route before it navigates there. */
    @JvmField
    var current: PlaybackRequest? = null

    fun create(playlistId: Long, itemKey: String, title: String, url: String) = PlaybackRequest(playlistId, itemKey, title, url)
}

typealias PlaylistDto = Playlist

typealias FavoriteSeriesRow = SeriesEntity

typealias XtreamEpisode = Episode
