/*
 * The string serializer under an obfuscated name (kotlinx-serialization's String.serializer()): a
 * is the one instance, reading a string from a decoder; b is its descriptor, a primitive without
 * elements.
 */
package unnamed;

public final class zz3 implements ez1 {
    public static final zz3 a = new zz3();
    public static final aq3 b = index -> {
        throw new IndexOutOfBoundsException("A string has no elements (index " + index + ")");
    };

    private zz3() {
    }

    @Override
    public Object deserialize(mi0 decoder) {
        return decoder.w();
    }
}
