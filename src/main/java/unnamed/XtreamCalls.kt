/*
 * The HTTP and JSON steps of XtreamClient: running a player_api.php request (HTTP errors become
 * http_<code>, unreadable JSON bad_response, I/O network), reading categories and streams into
 * StreamItem batches, the account check of a login (user_info), and the three catalogue loads
 * the importer runs in order (live, VOD, series).
 */
package unnamed

import java.io.IOException
import java.util.Locale
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

private const val BAD_RESPONSE = "R\u00e9ponse inattendue du fournisseur."

internal suspend fun <T> performRequest(client: XtreamClient, url: HttpUrl, handler: suspend (Response, String) -> T): ApiResult<T> {
	val call = client.config.newCall(Request.Builder().url(url).build())
	return try {
		client.awaitResponse(call).use { response ->
			if (!response.isSuccessful) {
				return XtreamClient.errorResult(response.code, "http_${response.code}", "Le fournisseur a r\u00e9pondu ${response.code}.")
			}
			val value = handler(response, response.peekBody(Long.MAX_VALUE).string())
			// A handler that checks the answer itself (the account check) hands back its own result.
			@Suppress("UNCHECKED_CAST")
			if (value is ApiResult<*>) value as ApiResult<T> else ApiSuccess(value)
		}
	} catch (error: SerializationException) {
		XtreamClient.errorResult(null, "bad_response", BAD_RESPONSE)
	} catch (error: IllegalArgumentException) {
		XtreamClient.errorResult(null, "bad_response", BAD_RESPONSE)
	} catch (error: IOException) {
		XtreamClient.errorResult(null, "network", "Serveur injoignable ou connexion interrompue. V\u00e9rifiez votre connexion.")
	}
}

internal suspend fun <T> readJson(client: XtreamClient, body: String, handler: suspend (JsonElement) -> T, onFailure: (Throwable) -> Unit): T {
	val element = XtreamClient.lazyValue.value.parseToJsonElement(body)
	try {
		return handler(element)
	} catch (error: Throwable) {
		onFailure(error)
		throw error
	}
}

internal fun <T> parseJsonBody(client: XtreamClient, body: String, parse: (JsonElement) -> T): T =
	parse(XtreamClient.lazyValue.value.parseToJsonElement(body))

internal fun <T> decodeResponse(client: XtreamClient, response: Response, decode: (String) -> T): T = decode(response.body!!.string())

internal fun collectCategories(element: JsonElement, categories: ArrayList<XtreamCategory>) {
	val array = element as? JsonArray ?: return
	for (item in array) {
		val obj = item as? JsonObject ?: continue
		val id = JsonUtils.textOrNull(obj, "category_id") ?: continue
		categories.add(XtreamCategory(id, JsonUtils.stringOrNull(obj, "category_name")?.trim() ?: ""))
	}
}

/**
 * Streams a get_*_streams / get_series answer through ResponseParser and hands its streams on in
 * batches of 200 (onEach once per stream handed on). Entries without a name, and live/VOD entries
 * without stream_id, are refused: the result counts them. An invalid URL fails as request does;
 * an exception from onBatch or onProgress is rethrown, as request does for its handler.
 */
internal suspend fun XtreamClient.collectStreams(
	action: String,
	onBatch: suspend (List<StreamItem>) -> Unit,
	onProgress: suspend (Int) -> Unit,
	names: Map<String, Any?>,
	onEach: () -> Unit,
): ApiResult<Int> {
	val url = buildPlayerApiUrl(action) ?: return request(action) { 0 }
	val batch = ArrayList<StreamItem>(200)
	var handed = 0
	val state = ErrorRef()
	val parser = ResponseParser(this, { item ->
		val stream = streamItem(item, names)
		if (stream != null) {
			batch.add(stream)
			onEach()
			handed++
			if (batch.size >= 200) {
				onBatch(ArrayList(batch))
				batch.clear()
				onProgress(handed)
			}
		}
		stream != null
	}, state)
	@Suppress("UNCHECKED_CAST")
	val result = execute(url) { response, _ -> parser(response.code, response.body!!) } as ApiResult<Int>
	state.value?.let { throw it }
	if (result is ApiSuccess && batch.isNotEmpty()) {
		onBatch(batch)
		onProgress(handed)
	}
	return result
}

private fun XtreamClient.streamItem(item: ProviderItem, names: Map<String, Any?>): StreamItem? {
	val name = item.name?.trim()?.takeIf { it.isNotEmpty() } ?: return null
	val group = item.categoryId?.let { names[it] as? String } ?: ""
	if (item.seriesId != null) {
		val plot = item.plot?.takeIf { it.isNotBlank() }
		return StreamItem(ItemKind.SERIES_EPISODE, name, "", group, item.cover, null, null, null, null,
			"series:${item.seriesId}", item.rating, item.lastModified?.toLongOrNull()?.times(1000), item.backdrop, plot)
	}
	val id = item.streamId ?: return null
	val kind = if (item.streamType?.lowercase(Locale.ROOT) == "movie") ItemKind.MOVIE else ItemKind.LIVE
	val url = buildStreamUrl(kind, id, item.containerExtension ?: "")
	return StreamItem(kind, name, url, group, item.streamIcon, item.epgChannelId, null, null, null,
		(if (kind == ItemKind.LIVE) "live:" else "movie:") + id, item.rating, item.added?.toLongOrNull()?.times(1000), null, null)
}

/** The user_info check of a login: XtreamConverter case 25, an answer that is no object being a bad_response. */
@Suppress("UNCHECKED_CAST")
fun XtreamClient.readAccount(root: JsonElement): ApiResult<UserInfo> =
	if (root is JsonObject) XtreamConverter(25).invoke(root) as ApiResult<UserInfo>
	else XtreamClient.errorResult(null, "bad_response", BAD_RESPONSE)

suspend fun XtreamClient.liveStreams(sink: suspend (StreamItem) -> Unit): ApiResult<Int> =
	loadStreams("get_live_categories", "get_live_streams", { batch -> batch.forEach { sink(it) } }, {})

suspend fun XtreamClient.vodStreams(sink: suspend (StreamItem) -> Unit): ApiResult<Int> =
	loadStreams("get_vod_categories", "get_vod_streams", { batch -> batch.forEach { sink(it) } }, {})

suspend fun XtreamClient.series(sink: suspend (StreamItem) -> Unit): ApiResult<Int> =
	loadStreams("get_series_categories", "get_series", { batch -> batch.forEach { sink(it) } }, {})

/** Reads an M3U answer into the batcher with the parser of SwitchedFunction case 16. */
fun EventBatcher.readM3u(response: Response): ParseResult =
	SwitchedFunction(this, 16.toByte()).invoke(response.body!!.byteStream()) as ParseResult
