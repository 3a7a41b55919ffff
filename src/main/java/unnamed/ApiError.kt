/*
 * Error of a server call: the HTTP status when there was an answer, a short code ("network",
 * "storage", "bad_response", "http_<status>" or the server's own error code), a French message
 * for the user, and the exception behind it when there is one. isRetryable tells a caller that
 * a second attempt may succeed: no answer at all, a timeout, or a server-side (5xx) error.
 */
package unnamed

class ApiError(@JvmField val status: Int?, @JvmField val code: String, @JvmField val message: String, @JvmField val cause: Throwable?) {
    constructor(code: String, message: String) : this(null, code, message, null)

    fun isRetryable(): Boolean = code == "network" || code == "timeout" || (status != null && status >= 500)
}
