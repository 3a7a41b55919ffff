/*
 * A deserialization strategy under an obfuscated name (kotlinx-serialization's
 * DeserializationStrategy): reads one value from a decoder.
 */
package unnamed;

public interface ez1 {
    Object deserialize(mi0 decoder);
}
