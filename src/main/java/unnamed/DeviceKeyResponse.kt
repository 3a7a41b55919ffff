/*
 * Answer of POST /v1/device/key/reset: the device's new key.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class DeviceKeyResponse(@JvmField val key: String) {
    companion object : JsonRecordSerializer<DeviceKeyResponse>("DeviceKeyResponse") {
        override fun read(obj: JsonObject) = DeviceKeyResponse(obj.required("key"))
    }
}
