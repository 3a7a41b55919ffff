/*
 * Bytes read from the front under an obfuscated name (Media3's ParsableByteArray): b is the read
 * position; N skips bytes, C reads a big-endian unsigned 24-bit int, t a big-endian long.
 */
package unnamed;

public final class cy2 {
    public final byte[] data;
    public int b;

    public cy2(byte[] data) {
        this.data = data;
    }

    public void N(int count) {
        b += count;
    }

    public int C() {
        int value = (data[b] & 0xFF) << 16 | (data[b + 1] & 0xFF) << 8 | (data[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    public long t() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[b + i] & 0xFF);
        }
        b += 8;
        return value;
    }
}
