/*
 * One entry of an Xtream get_live_streams / get_vod_streams / get_series answer, read by key as
 * XtreamCalls reads it: live and VOD entries carry stream_id (stream_type "movie" for VOD),
 * series entries series_id and cover. Every field may be missing; the callback that receives the
 * entry decides whether it is usable. A value that is no JSON object is a bad response.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class ProviderItem(
    @JvmField val streamId: String?,
    @JvmField val name: String?,
    @JvmField val categoryId: String?,
    @JvmField val streamType: String?,
    @JvmField val streamIcon: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val containerExtension: String?,
    @JvmField val seriesId: String?,
    @JvmField val cover: String?,
    @JvmField val plot: String?,
    @JvmField val backdrop: String?,
    @JvmField val rating: Double?,
    @JvmField val added: String?,
    @JvmField val lastModified: String?,
) {
    companion object : JsonRecordSerializer<ProviderItem>("ProviderItem") {
        override fun read(obj: JsonObject) = ProviderItem(
            JsonUtils.textOrNull(obj, "stream_id"), JsonUtils.stringOrNull(obj, "name"), JsonUtils.textOrNull(obj, "category_id"),
            JsonUtils.stringOrNull(obj, "stream_type"), JsonUtils.textOrNull(obj, "stream_icon"), JsonUtils.textOrNull(obj, "epg_channel_id"),
            JsonUtils.stringOrNull(obj, "container_extension"), JsonUtils.textOrNull(obj, "series_id"), JsonUtils.textOrNull(obj, "cover"),
            JsonUtils.stringOrNull(obj, "plot"), JsonUtils.backdrop(obj), JsonUtils.rating(obj),
            JsonUtils.textOrNull(obj, "added"), JsonUtils.textOrNull(obj, "last_modified"))
    }
}
