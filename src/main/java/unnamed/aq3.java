/*
 * A serial descriptor under an obfuscated name (kotlinx-serialization's SerialDescriptor): the
 * shape of a serialized value; j(index) is the descriptor of its element at index.
 */
package unnamed;

public interface aq3 {
    aq3 j(int index);
}
