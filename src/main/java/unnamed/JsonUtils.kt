/*
 * Reading Xtream JSON leniently: the shared parser (unknown keys ignored, lenient), fields read as
 * text, string or number whatever their JSON type, backdrop, rating and year, container
 * extensions normalized, and path segments percent-encoded. Also formDialog (ContentLambda case
 * 8): the playlist form for a new playlist; when it closes (saved or cancelled) onResult gets the
 * selected playlist's id, then onClose closes the dialog.
 */
package unnamed

import java.net.URLEncoder
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object JsonUtils {
	/** Whether the pointer hovers the item of [source] (PlayerControls.SelectableItem's highlight). */
	@JvmStatic
	fun collectIsHovered(source: ReadOnlyState<*>, composer: UiComposer): ObservedState = HoverSource.collectIsHovered(source, composer)

	@JvmStatic
	fun createParser(): Json = Json {
		ignoreUnknownKeys = true
		isLenient = true
	}

	/** "MKV", ".mkv" and " mkv " give "mkv"; blank gives null. */
	@JvmStatic
	fun normalize(extension: String?): String? =
		extension?.trim()?.trimStart('.')?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

	@JvmStatic
	fun encode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")

	/** The field as a string, numbers included; null when absent or JSON null. */
	@JvmStatic
	fun stringOrNull(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

	/** Like stringOrNull, trimmed, blank giving null (ids). */
	@JvmStatic
	fun textOrNull(obj: JsonObject, key: String): String? = stringOrNull(obj, key)?.trim()?.takeIf { it.isNotEmpty() }

	@JvmStatic
	fun intOrNull(obj: JsonObject, key: String): Int? = textOrNull(obj, key)?.toDoubleOrNull()?.toInt()

	@JvmStatic
	fun longOrNull(obj: JsonObject, key: String): Long? = textOrNull(obj, key)?.toLongOrNull()

	@JvmStatic
	fun primitiveOrNull(obj: JsonObject, key: String): JsonPrimitive? = obj[key] as? JsonPrimitive

	/** The first entry of backdrop_path. */
	@JvmStatic
	fun backdrop(obj: JsonObject): String? = (obj["backdrop_path"] as? JsonArray)?.firstOrNull()?.let { (it as? JsonPrimitive)?.content }

	/** rating as a number, null unless above 0. */
	@JvmStatic
	fun rating(obj: JsonObject): Double? = stringOrNull(obj, "rating")?.toDoubleOrNull()?.takeIf { it > 0 }

	/** The first year (1900 to 2099) standing alone in the text: "2019-05-01" gives 2019. */
	@JvmStatic
	fun year(text: String?): Int? = text?.let { XtreamClient.yearPattern.find(it)?.value?.toInt() }

	@JvmStatic
	fun formDialog(form: PlaylistForm, onClose: () -> Any?, onResult: (Any?) -> Any?, composer: UiComposer, changed: Int) {
		PlayerUiHelpers.PlaylistFormScreen(form, null, {
			onResult(form.selectedId.value)
			onClose()
		}, composer, changed)
	}
}
