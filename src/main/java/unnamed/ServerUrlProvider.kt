/*
 * Supplies the server base URL: a stored override if one is set, otherwise the built-in https
 * default. The override is read from prefs on first use and then cached. updateOverrideUrl writes
 * both prefs and the cache.
 */
package unnamed

import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ServerUrlProvider(private val prefs: Storage) {
    private val defaultUrl: String = run {
        val url = "https://player.example"
        require(url.startsWith("https://")) { "Adresse du serveur non s\u00e9curis\u00e9e dans un build de production." }
        url
    }

    @Volatile private var overrideLoaded: Boolean = false
    @Volatile private var overrideUrl: String? = null

    suspend fun getBaseUrl(): String {
        val url = getOverrideUrl()
        // A blank override also falls back to the default, and trailing slashes are dropped, so a
        // value ending in "/api/" ends in "/api".
        return (if (url != null) { url.ifBlank { defaultUrl } } else defaultUrl).trimEnd('/')
    }

    /** The stored override, null when none is set; read from prefs on first use, then cached. */
    suspend fun getOverrideUrl(): String? {
        if (!overrideLoaded) {
            overrideUrl = prefs.getStringFlow("server_url_override").first() as String?
            overrideLoaded = true
        }
        return overrideUrl
    }

    suspend fun updateOverrideUrl(url: String): Boolean {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) {
            prefs.remove("server_url_override")
            overrideUrl = null
            overrideLoaded = true
            return true
        }
        val parsed = trimmed.toHttpUrlOrNull()
        // Input that is not https or has no host returns false and leaves the stored value
        // untouched.
        if (parsed == null || !(parsed.scheme == "https") || parsed.host.isEmpty()) return false
        prefs.putString("server_url_override", trimmed)
        overrideUrl = trimmed
        overrideLoaded = true
        return true
    }
}
