/*
 * Converts JSON arrays to and from the generic encoder/decoder framework. Both directions first
 * require a JSON-specific codec, then treat the array as a list of JSON elements handled by the
 * shared element serializer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArraySerializer implements ValueBinder {
    public static final JsonArraySerializer instance = new JsonArraySerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();

    @Override
    public Object resolve(Decoder decoder) {
        JsonChecks.requireJsonDecoder(decoder);
        // Decodes the whole collection through a list serializer of elements and wraps the
        // resulting list; an empty input array yields an empty JsonArray.
        return new JsonArray((List)new ArrayListSerializer(JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public SerialDescriptor getFormat() {
        return descriptor;
    }

    @Override
    public void bind(Encoder encoder, Object value) {
        JsonArray json = (JsonArray)value;
        JsonChecks.requireJsonEncoder(encoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        ArrayListClassDesc listDescriptor = new ArrayListClassDesc(Objects.requireNonNull(JsonElementSerializer.INSTANCE.getDescriptor()));
        List elements = json;
        int size = elements.size();
        CompositeEncoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = elements.iterator();
        // Writes exactly size elements, counting while pulling from the iterator. Each element is
        // tagged with its index 0..size-1, between beginStructure and endStructure on the
        // composite encoder.
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(listDescriptor, i, elementSerializer, (JsonElement) iterator.next());
        }
        composite.endStructure(listDescriptor);
    }
}
