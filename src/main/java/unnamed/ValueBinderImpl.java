/*
 * The shared serializer a companion's serializer() (SerializerHolder) hands out: any JSON element,
 * written and read through kotlinx's JsonElementSerializer, like the element serializer that
 * JsonArraySerializer shares.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ValueBinderImpl implements ValueBinder {
    public static final ValueBinderImpl INSTANCE = new ValueBinderImpl();

    private ValueBinderImpl() {
    }

    @Override
    public void bind(Encoder encoder, Object value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, (kotlinx.serialization.json.JsonElement) value);
    }

    @Override
    public Object resolve(Decoder decoder) {
        return JsonElementSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public SerialDescriptor getFormat() {
        return JsonElementSerializer.INSTANCE.getDescriptor();
    }
}
