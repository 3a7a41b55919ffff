/*
 * Pairs writing and reading a value with its format Descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ValueBinder extends KSerializer {
    void bind(Encoder encoder, Object value);

    Object resolve(Decoder decoder);

    SerialDescriptor getFormat();

    // KSerializer's own names, so that Json and the built-in serializers can use these.
    @Override
    default void serialize(Encoder encoder, Object value) {
        bind(encoder, value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return resolve(decoder);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return getFormat();
    }
}
