/*
 * Converts JSON objects to and from the generic codec framework. Both directions require a
 * JSON-specific codec and delegate to a map serializer built from the shared JSON element
 * serializer.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements ValueBinder {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public Object resolve(Decoder decoder) {
        JsonChecks.requireJsonDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        // The decoded map becomes the content of a new JsonObject, so an empty object yields an
        // empty map.
        Map map = (Map)BuiltinSerializersKt.MapSerializer(keySerializer, JsonElementSerializer.INSTANCE).deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public SerialDescriptor getFormat() {
        return descriptor;
    }

    @Override
    public void bind(Encoder encoder, Object value) {
        JsonObject json = (JsonObject)value;
        JsonChecks.requireJsonEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        BuiltinSerializersKt.MapSerializer(keySerializer, JsonElementSerializer.INSTANCE).serialize(encoder, json);
    }
}
