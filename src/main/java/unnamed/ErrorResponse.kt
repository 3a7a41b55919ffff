/*
 * Error body of the app's server, {"error": code, "message": text}; absent fields read as "".
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class ErrorResponse(@JvmField val error: String, @JvmField val message: String) {
    companion object : JsonRecordSerializer<ErrorResponse>("ErrorResponse") {
        override fun read(obj: JsonObject) = ErrorResponse(obj.text("error").orEmpty(), obj.text("message").orEmpty())
    }
}
