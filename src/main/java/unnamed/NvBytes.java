/*
 * protobuf-lite's ByteString under another name: EMPTY is the empty byte string.
 */
package unnamed;

public final class NvBytes {
    public static final NvBytes EMPTY = new NvBytes(new byte[0]);

    private final byte[] bytes;

    public NvBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
