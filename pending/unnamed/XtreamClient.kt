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

class XtreamClient(
    baseUrl: String,
    val username: String,
    val password: String,
    val config: TrackSelector
) {
    /**
     * Null when the input is blank or fails to parse; newUrlBuilder then returns null, so requests
     * fail with a "network" error.
     */
    val baseUrl: ParsedUrl?
    val cache: HashMap<String, Map<String, Any?>> = HashMap()
    val mutex = AsyncLock()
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
                val builder = UrlBuilder()
                // An IllegalArgumentException here leaves baseUrl null instead of failing
                // construction.
                builder.parse(null, urlString)
                builder.build()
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
    fun buildPlayerApiUrl(action: String?, vararg params: Pair<String, String>): ParsedUrl? {
        if (credentialsInvalid) return null
        val builder = newUrlBuilder() ?: return null
        builder.path("player_api.php")
        builder.query("username", username)
        builder.query("password", password)
        if (action != null) builder.query("action", action)
        for ((key, value) in params) builder.query(key, value)
        return builder.build()
    }

    /**
     * Cancelling the waiting coroutine also cancels the underlying call.
     */
    suspend fun awaitResponse(call: HttpCall): HttpResponse = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(ResumingCallback(continuation))
    }

    fun newUrlBuilder(): UrlBuilder? {
        val base = baseUrl ?: return null
        val builder = UrlBuilder()
        builder.scheme(base.scheme)
        builder.host(base.host)
        builder.port(base.port)
        val segments = base.pathSegments
        // Empty segments, such as one left by a trailing slash, are skipped, so "/panel/" still
        // gives "/panel/player_api.php".
        for (segment in segments) {
            if (segment.length > 0) builder.path(segment)
        }
        return builder
    }

    suspend fun loadCategories(action: String): Result<List<Category>> {
        val categories = ArrayList<Category>()
        // collectCategories fills the local list, and that list becomes the success value; a
        // failure is passed through unchanged.
        val result = request(action) { element -> collectCategories(element, categories) }
        return when (result) {
            is Result.Success -> Result.Success(categories)
            is Result.Failure -> result
        }
    }

    suspend fun loadStreams(
        categoryAction: String,
        action: String,
        onBatch: suspend (List<StreamItem>) -> Unit,
        onProgress: suspend (Int) -> Unit
    ): Result<Int> {
        // A category failure returns early, before the stream request is sent.
        val names = when (val categories = categoryNames(categoryAction)) {
            is Result.Success -> categories.value
            is Result.Failure -> return categories
        }
        var count = 0
        val result = request(action) { element ->
            collectStreams(element, onBatch, onProgress, names) { count++ }
        }
        return when (result) {
            is Result.Success -> {
                // lastResult keeps the request's own value, while the caller gets the count.
                lastResult = result.value
                Result.Success(count)
            }
            is Result.Failure -> result
        }
    }

    suspend fun <T> fetch(
        action: String?,
        vararg params: Pair<String, String>,
        parse: (JsonNode) -> T
    ): Result<T> {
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

    suspend fun categoryNames(action: String): Result<Map<String, Any?>> {
        // The lock is held for the whole load, so a concurrent caller asking for the same action
        // waits and then reads the cache. The finally block releases it on every path.
        mutex.lock()
        try {
            val cached = cache[action]
            if (cached != null) return Result.Success(cached)
            return when (val categories = loadCategories(action)) {
                is Result.Success -> {
                    // With duplicate ids the last name wins: ids [1, 1] with names ["A", "B"] give
                    // {1: "B"}.
                    val names: Map<String, Any?> = categories.value.associateBy({ it.id }, { it.name })
                    cache[action] = names
                    Result.Success(names)
                }
                is Result.Failure ->
                    if (categories.error.type == "bad_response") Result.Success(emptyMap()) else categories
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <T> request(action: String, handler: suspend (JsonNode) -> T): Result<T> {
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
        builder.segment(prefix)
        builder.segment(JsonUtils.encode(username))
        builder.segment(JsonUtils.encode(password))
        builder.segment(JsonUtils.encode("$name.$ext"))
        return builder.build().url
    }

    suspend fun <T> execute(url: ParsedUrl, handler: suspend (HttpResponse, String) -> T): Result<T> =
        withContext(Dispatchers.IO) { performRequest(this@XtreamClient, url, handler) }

    companion object {
        /**
         * The parser is created on first access.
         */
        val lazyValue = lazy { JsonUtils.createParser() }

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

        fun parseEpisodes(element: JsonNode?, season: Int?, episodes: ArrayList<Episode>) {
            // Items that are not maps, or that have no id, are skipped. The season comes from the
            // item, then the argument, then 0, and a blank plot becomes null.
            val array = element as? JsonList ?: return
            for (item in array.items) {
                val obj = item as? JsonMap ?: continue
                val id = JsonUtils.textOrNull(obj, "id") ?: continue
                val info = obj["info"] as? JsonMap
                val title = JsonUtils.stringOrNull(obj, "title") ?: ""
                val seasonNumber = JsonUtils.intOrNull(obj, "season") ?: season ?: 0
                val episodeNumber = JsonUtils.intOrNull(obj, "episode_num") ?: 0
                val extension = JsonUtils.normalize(JsonUtils.stringOrNull(obj, "container_extension")) ?: "mp4"
                val plot = info?.let { JsonUtils.stringOrNull(it, "plot") }?.takeIf { !it.isBlank() }
                val duration = info?.let { JsonUtils.intOrNull(it, "duration_secs") }
                episodes.add(Episode(id, title, seasonNumber, episodeNumber, extension, plot, duration))
            }
        }

        fun errorResult(code: Int?, type: String, message: String): Result.Failure {
            // The fourth ErrorInfo field is always null here.
            return Result.Failure(ErrorInfo(code, type, message, null))
        }
    }
}
