/*
 * Reading Xtream JSON leniently: the shared parser (unknown keys ignored, lenient), fields read as
 * text, string or int whatever their JSON type, container extensions normalized, and path
 * segments percent-encoded.
 */
package unnamed

import java.net.URLEncoder
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object JsonUtils {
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
}
