/*
 * Serializer for plain strings under the descriptor name "kotlin.String": decoding returns
 * decoder.decodeString(), and encoding null-checks the value through getClass before passing it to encoder.encodeString.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements ValueBinder {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object resolve(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public final SerialDescriptor getFormat() {
      return DESCRIPTOR;
   }

   @Override
   public final void bind(Encoder encoder, Object value) {
      String text = (String)value;
      text.getClass();
      encoder.encodeString(text);
   }
}
