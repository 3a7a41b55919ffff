/*
 * Converts JSON arrays to and from the generic encoder/decoder framework. Both directions first
 * require a JSON-specific codec, then treat the array as a list of JSON elements handled by the
 * shared element serializer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class JsonArraySerializer implements ValueSerializer {
    public static final JsonArraySerializer instance = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public Object resolve(Decoder decoder) {
        JsonChecks.requireJsonDecoder(decoder);
        // Decodes the whole collection through a list serializer of elements and wraps the
        // resulting list; an empty input array yields an empty JsonArray.
        return new JsonArray((List)new ElementListSerializer(JsonElementSerializer.INSTANCE).decodeCollection(decoder));
    }

    @Override
    public FormatDescriptor getFormat() {
        return descriptor;
    }

    @Override
    public void bind(Encoder encoder, Object value) {
        JsonArray json = (JsonArray)value;
        JsonChecks.requireJsonEncoder(encoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        ListTypeDescriptor listDescriptor = new ListTypeDescriptor(Objects.requireNonNull(JsonElementSerializer.DESCRIPTOR));
        List elements = json.content;
        int size = elements.size();
        Encoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = elements.iterator();
        // Writes exactly size elements, counting while pulling from the iterator. Each element is
        // tagged with its index 0..size-1, between beginStructure and endStructure on the
        // composite encoder.
        for (int i = 0; i < size; i++) {
            composite.encodeElement(listDescriptor, i, elementSerializer, iterator.next());
        }
        composite.endStructure(listDescriptor);
    }
}
