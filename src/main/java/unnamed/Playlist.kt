/*
 * A playlist as the app's server keeps it for the device (GET/POST /v1/device/playlists,
 * PUT /v1/device/playlists/{id}): its server id, type "m3u" (url) or "xtream" (server, username,
 * password), name, optional guide URL, and the version the server bumps on each change. Its id and
 * name are a PickerItem's (the playlist picker lists playlists).
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Playlist(
    id: Long, @JvmField val type: String, name: String, @JvmField val url: String?,
    @JvmField val server: String?, @JvmField val username: String?, @JvmField val password: String?,
    @JvmField val epgUrl: String?, @JvmField val version: String,
) : PickerItem(id, name) {
    companion object : JsonRecordSerializer<Playlist>("Playlist") {
        override fun read(obj: JsonObject) = Playlist(
            obj.required("id").toLong(), obj.required("type"), obj.required("name"), obj.text("url"), obj.text("server"),
            obj.text("username"), obj.text("password"), obj.text("epgUrl"), obj.text("version").orEmpty(),
        )

        override fun write(value: Playlist) = buildJsonObject {
            put("id", value.id); put("type", value.type); put("name", value.name); put("url", value.url)
            put("server", value.server); put("username", value.username); put("password", value.password)
            put("epgUrl", value.epgUrl); put("version", value.version)
        }
    }
}
