/*
 * The last licence the app's server confirmed (GET /v1/device/status), anchored to the wall clock,
 * the elapsed-realtime clock and the boot count of the moment it arrived, so that the licence can
 * be judged offline later (resolveLicenseStatus). Kept as one flat JSON object under
 * "licence_cached_status".
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LicenseSnapshot(@JvmField val license: DeviceStatus, @JvmField val savedAtWallClock: Long,
                      @JvmField val savedAtElapsed: Long, @JvmField val bootId: Int) {
    companion object : JsonRecordSerializer<LicenseSnapshot>("LicenseSnapshot") {
        override fun read(obj: JsonObject) = LicenseSnapshot(DeviceStatus.read(obj), obj.required("savedAtWallClock").toLong(),
            obj.required("savedAtElapsed").toLong(), obj.required("bootId").toInt())

        override fun write(value: LicenseSnapshot) = buildJsonObject {
            val license = value.license
            put("type", license.type)
            put("status", license.status)
            put("issuedAt", license.issuedAt)
            put("expiresAt", license.expiresAt)
            put("graceHours", license.graceHours)
            put("savedAtWallClock", value.savedAtWallClock)
            put("savedAtElapsed", value.savedAtElapsed)
            put("bootId", value.bootId)
        }
    }
}
