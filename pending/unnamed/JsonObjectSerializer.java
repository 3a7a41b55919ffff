/*
 * Converts JSON objects to and from the generic codec framework. Both directions require a
 * JSON-specific codec and delegate to a map serializer built from the shared JSON element
 * serializer.
 */
package unnamed;

import java.util.Map;

public final class JsonObjectSerializer implements ValueSerializer {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public Object resolve(Decoder decoder) {
        JsonChecks.requireJsonDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        // The decoded map becomes the content of a new JsonObject, so an empty object yields an
        // empty map.
        Map map = (Map)Serializer.mapSerializer(JsonElementSerializer.INSTANCE).decodeCollection(decoder);
        return new JsonObject(map);
    }

    @Override
    public FormatDescriptor getFormat() {
        return descriptor;
    }

    @Override
    public void bind(Encoder encoder, Object value) {
        JsonObject json = (JsonObject)value;
        JsonChecks.requireJsonEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        Serializer.mapSerializer(JsonElementSerializer.INSTANCE).bind(encoder, json);
    }
}
