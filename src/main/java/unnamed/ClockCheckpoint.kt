/*
 * A checkpoint of the licence clock: the least time known to have passed since the licence
 * snapshot (minElapsed), and the wall clock, elapsed realtime and boot count it was taken at. A
 * later evaluation never counts less time than minElapsed, and a wall clock set back before
 * wallClock counts as tampering. Stored as JSON under "licence_checkpoint" (ActionModeLauncher
 * kind 6 writes it).
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ClockCheckpoint(@JvmField val minElapsed: Long, @JvmField val wallClock: Long, @JvmField val elapsed: Long,
                      @JvmField val bootId: Int) {
    companion object : JsonRecordSerializer<ClockCheckpoint>("ClockCheckpoint") {
        override fun read(obj: JsonObject) = ClockCheckpoint(obj.required("minElapsed").toLong(), obj.required("wallClock").toLong(),
            obj.required("elapsed").toLong(), obj.required("bootId").toInt())

        override fun write(value: ClockCheckpoint) = buildJsonObject {
            put("minElapsed", value.minElapsed)
            put("wallClock", value.wallClock)
            put("elapsed", value.elapsed)
            put("bootId", value.bootId)
        }
    }
}
