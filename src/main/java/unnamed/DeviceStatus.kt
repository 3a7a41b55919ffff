/*
 * The device's licence as GET /v1/device/status reports it: type ("trial", "lifetime", ...),
 * status ("blocked", "expired", ...), ISO-8601 issue and expiry instants, and the hours the app
 * may keep trusting it offline.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class DeviceStatus(@JvmField val type: String, @JvmField val status: String, @JvmField val issuedAt: String, @JvmField val expiresAt: String?, @JvmField val graceHours: Long) {
    companion object : JsonRecordSerializer<DeviceStatus>("DeviceStatus") {
        override fun read(obj: JsonObject) = DeviceStatus(
            obj.required("type"), obj.required("status"), obj.required("issuedAt"), obj.text("expiresAt"),
            obj.text("graceHours")?.toLong() ?: 0L,
        )
    }
}
