/*
 * Parser of the playlist calls' response bodies: kind 0 (GET /v1/device/playlists) reads the list
 * of playlists, the other kinds (one playlist by GET, POST or PUT) read a single playlist.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer

class DeviceResponseHandler(api: PlaylistApi, private val kind: Int) : (String) -> Any? {
    override fun invoke(body: String): Any? =
        if (kind == 0) ServerApi.json.decodeFromString(ListSerializer(Playlist.serializer()), body)
        else ServerApi.json.decodeFromString(Playlist.serializer(), body)
}
