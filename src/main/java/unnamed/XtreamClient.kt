/*
 * Talks to a server's player_api.php endpoint. The init block normalizes the base URL and flags
 * reserved credentials. Every request URL is built from that base plus username and password query
 * parameters, and execute runs the HTTP work on the IO dispatcher. categoryNames caches id-to-name
 * maps per action under a mutex, and loadStreams uses those names while it hands stream items to
 * callbacks. Most failures come back as Result.Failure from errorResult, but a failure reported by
 * a JSON handler is rethrown by request.
 */
package unnamed

import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response

class XtreamClient(
    baseUrl: String,
    val username: String,
    val password: String,
    val config: OkHttpClient
) {
    /**
     * Null when the input is blank or fails to parse; newUrlBuilder then returns null, so requests
     * fail with a "network" error.
     */
    val baseUrl: HttpUrl?
    val cache: HashMap<String, Map<String, Any?>> = HashMap()
    val mutex = Mutex()
    /**
     * True when the username or password is "." or "..". Requests then fail with "xtream_auth",
     * and stream URLs come back as "".
     */
    val credentialsInvalid: Boolean
    @Volatile var lastResult: Int = 0

    init {
        val trimmed = baseUrl.trim()
        val urlString = if (trimmed.isNotEmpty()) {
            if (trimmed.contains("://")) trimmed else "http://$trimmed"
        } else null
        this.baseUrl = if (urlString != null) {
            try {
                // An IllegalArgumentException here leaves baseUrl null instead of failing
                // construction.
                urlString.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null
        credentialsInvalid = reservedNames.contains(username) || reservedNames.contains(password)
    }

    /**
     * Returns null for reserved credentials or a missing base URL; callers check
     * credentialsInvalid to tell the two apart.
     */
    fun buildPlayerApiUrl(action: String?, vararg params: Pair<String, String>): HttpUrl? {
        if (credentialsInvalid) return null
        val builder = newUrlBuilder() ?: return null
        builder.addPathSegment("player_api.php")
        builder.addQueryParameter("username", username)
        builder.addQueryParameter("password", password)
        if (action != null) builder.addQueryParameter("action", action)
        for ((key, value) in params) builder.addQueryParameter(key, value)
        return builder.build()
    }

    /**
     * Cancelling the waiting coroutine also cancels the underlying call.
     */
    suspend fun awaitResponse(call: Call): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(ResumingCallback(continuation))
    }

    fun newUrlBuilder(): HttpUrl.Builder? {
        val base = baseUrl ?: return null
        val builder = HttpUrl.Builder()
        builder.scheme(base.scheme)
        builder.host(base.host)
        builder.port(base.port)
        val segments = base.pathSegments
        // Empty segments, such as one left by a trailing slash, are skipped, so "/panel/" still
        // gives "/panel/player_api.php".
        for (segment in segments) {
            if (segment.length > 0) builder.addPathSegment(segment)
        }
        return builder
    }

    suspend fun loadCategories(action: String): ApiResult<List<XtreamCategory>> {
        val categories = ArrayList<XtreamCategory>()
        // collectCategories fills the local list, and that list becomes the success value; a
        // failure is passed through unchanged.
        val result = request(action) { element -> collectCategories(element, categories) }
        return when (result) {
            is ApiSuccess -> ApiSuccess(categories)
            is ApiFailure -> result
        }
    }

    suspend fun loadStreams(
        categoryAction: String,
        action: String,
        onBatch: suspend (List<StreamItem>) -> Unit,
        onProgress: suspend (Int) -> Unit
    ): ApiResult<Int> {
        // A category failure returns early, before the stream request is sent.
        val names = when (val categories = categoryNames(categoryAction)) {
            is ApiSuccess -> categories.value
            is ApiFailure -> return categories
        }
        var count = 0
        val result = collectStreams(action, onBatch, onProgress, names) { count++ }
        return when (result) {
            is ApiSuccess -> {
                // lastResult keeps the request's own value, while the caller gets the count.
                lastResult = result.value
                ApiSuccess(count)
            }
            is ApiFailure -> result
        }
    }

    suspend fun <T> fetch(
        action: String?,
        vararg params: Pair<String, String>,
        parse: (JsonElement) -> T
    ): ApiResult<T> {
        val decode = { body: String -> parseJsonBody(this, body, parse) }
        val url = buildPlayerApiUrl(action, *params)
        if (url == null) {
            if (credentialsInvalid) {
                return errorResult(null, "xtream_auth", "Identifiant ou mot de passe invalide.")
            }
            return errorResult(null, "network", "Adresse du serveur invalide.")
        }
        // fetch passes the whole response to decodeResponse, whereas request hands the body text
        // to readJson.
        return execute(url) { response, _ -> decodeResponse(this@XtreamClient, response, decode) }
    }

    suspend fun categoryNames(action: String): ApiResult<Map<String, Any?>> {
        // The lock is held for the whole load, so a concurrent caller asking for the same action
        // waits and then reads the cache. The finally block releases it on every path.
        mutex.lock()
        try {
            val cached = cache[action]
            if (cached != null) return ApiSuccess(cached)
            return when (val categories = loadCategories(action)) {
                is ApiSuccess -> {
                    // With duplicate ids the last name wins: ids [1, 1] with names ["A", "B"] give
                    // {1: "B"}.
                    val names: Map<String, Any?> = categories.value.associateBy({ it.id }, { it.name })
                    cache[action] = names
                    ApiSuccess(names)
                }
                is ApiFailure ->
                    if (categories.error.code == "bad_response") ApiSuccess(emptyMap()) else categories
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <T> request(action: String, handler: suspend (JsonElement) -> T): ApiResult<T> {
        val url = buildPlayerApiUrl(action)
        if (url == null) {
            if (credentialsInvalid) {
                return errorResult(null, "xtream_auth", "Identifiant ou mot de passe invalide.")
            }
            return errorResult(null, "network", "Adresse du serveur invalide.")
        }
        var failure: Throwable? = null
        val result = execute(url) { _, body ->
            readJson(this@XtreamClient, body, handler) { failure = it }
        }
        val error = failure
        // A failure captured from the handler is rethrown as an exception, not returned as a
        // Result.
        if (error != null) throw error
        return result
    }

    fun buildStreamUrl(kind: ItemKind, name: String, extension: String): String {
        if (credentialsInvalid) return ""
        // When normalize returns null, live streams use "ts" and everything else uses "mp4".
        val ext = JsonUtils.normalize(extension) ?: if (kind == ItemKind.LIVE) "ts" else "mp4"
        val prefix = when (kind) {
            ItemKind.LIVE -> "live"
            ItemKind.MOVIE -> "movie"
            ItemKind.SERIES_EPISODE -> "series"
        }
        val builder = newUrlBuilder() ?: return ""
        // For a movie named 42 the path ends /movie/<user>/<pass>/42.mp4, after the base segments.
        builder.addPathSegment(prefix)
        builder.addEncodedPathSegment(JsonUtils.encode(username))
        builder.addEncodedPathSegment(JsonUtils.encode(password))
        builder.addEncodedPathSegment(JsonUtils.encode("$name.$ext"))
        return builder.build().toString()
    }

    suspend fun <T> execute(url: HttpUrl, handler: suspend (Response, String) -> T): ApiResult<T> =
        withContext(Dispatchers.IO) { performRequest(this@XtreamClient, url, handler) }

    /** errorResult for the response handlers that hold the client (ResponseParser). */
    fun failure(code: Int?, type: String, message: String): ApiFailure = errorResult(code, type, message)

    companion object {
        /**
         * The parser is created on first access.
         */
        val lazyValue = lazy { JsonUtils.createParser() }
        val json get() = lazyValue.value

        init {
            Pattern.compile("^[A-Za-z0-9+/]*={0,2}$")
        }

        val reservedNames = setOf(".", "..")
        /**
         * Matches 1900 to 2099 only when no digit touches either side: "Film 2019" matches, but
         * "120190" does not.
         */
        val yearPattern = Regex("(?<!\\d)(19|20)\\d{2}(?!\\d)")
        /**
         * Six to twenty letters, digits, underscores or hyphens.
         */
        val usernamePattern = Regex("^[A-Za-z0-9_-]{6,20}$")

        fun parseEpisodes(element: JsonElement?, season: Int?, episodes: ArrayList<Episode>) {
            // Items that are not maps, or that have no id, are skipped. The season comes from the
            // item, then the argument, then 0, and a blank plot becomes null.
            val array = element as? JsonArray ?: return
            for (item in array) {
                val obj = item as? JsonObject ?: continue
                val id = JsonUtils.textOrNull(obj, "id") ?: continue
                val info = obj["info"] as? JsonObject
                val title = JsonUtils.stringOrNull(obj, "title") ?: ""
                val seasonNumber = JsonUtils.intOrNull(obj, "season") ?: season ?: 0
                val episodeNumber = JsonUtils.intOrNull(obj, "episode_num") ?: 0
                val extension = JsonUtils.normalize(JsonUtils.stringOrNull(obj, "container_extension")) ?: "mp4"
                val plot = info?.let { JsonUtils.stringOrNull(it, "plot") }?.takeIf { !it.isBlank() }
                val duration = info?.let { JsonUtils.intOrNull(it, "duration_secs") }
                episodes.add(Episode(id, title, seasonNumber, episodeNumber, extension, plot, duration))
            }
        }

        fun errorResult(code: Int?, type: String, message: String): ApiFailure {
            // The fourth ErrorInfo field is always null here.
            return ApiFailure(ApiError(code, type, message, null))
        }
    }
}
