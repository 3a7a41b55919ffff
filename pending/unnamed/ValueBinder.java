/*
 * Pairs writing and reading a value with its format Descriptor.
 */
package unnamed;

public interface ValueBinder {
    void bind(Encoder encoder, Object value);

    Object resolve(Decoder decoder);

    Descriptor getFormat();
}
