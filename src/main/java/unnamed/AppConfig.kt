/*
 * The app configuration from GET /v1/app/config: the newest and the oldest still accepted version
 * codes of the app, and where the newest APK can be downloaded.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class AppConfig(@JvmField val latestVersion: Int, @JvmField val minVersion: Int, @JvmField val apkUrl: String?) {
    companion object : JsonRecordSerializer<AppConfig>("AppConfig") {
        override fun read(obj: JsonObject) =
            AppConfig(obj.required("latestVersion").toInt(), obj.required("minVersion").toInt(), obj.text("apkUrl"))
    }
}
