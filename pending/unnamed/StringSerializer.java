/*
 * Serializer for plain strings under the descriptor name "kotlin.String": decoding returns
 * decoder.w(), and encoding null-checks the value through getClass before passing it to encoder.r.
 */
package unnamed;

public final class StringSerializer implements ValueBinder {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final n93 DESCRIPTOR = new n93("kotlin.String", l93.n);

   @Override
   public final Object resolve(mi0 decoder) {
      return decoder.w();
   }

   @Override
   public final TypeDescriptor getFormat() {
      return DESCRIPTOR;
   }

   @Override
   public final void bind(tz3 encoder, Object value) {
      String text = (String)value;
      text.getClass();
      encoder.r(text);
   }
}
