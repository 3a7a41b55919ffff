/*
 * Hand-written KSerializer for the server's JSON records (the project has no serialization
 * plugin): a record is read from, and written as, one JSON object through Json's own decoder and
 * encoder, so Json settings and ListSerializer work with it. A missing required field or a value
 * that is not an object throws, which callers report as a bad response.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

abstract class JsonRecordSerializer<T>(name: String) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)

    abstract fun read(obj: JsonObject): T

    open fun write(value: T): JsonObject = throw SerializationException("${descriptor.serialName} is only read")

    fun serializer(): KSerializer<T> = this

    override fun deserialize(decoder: Decoder): T = read((decoder as JsonDecoder).decodeJsonElement().jsonObject)

    override fun serialize(encoder: Encoder, value: T) = (encoder as JsonEncoder).encodeJsonElement(write(value))

    protected fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    protected fun JsonObject.required(key: String): String = text(key) ?: throw SerializationException("Missing field $key")
}
