/*
 * Gives the reader a streamed JSON decoding reads from: kotlinx Json.decodeToSequence reads the
 * InputStream itself, in chunks, so the body is never held whole in memory.
 */
package unnamed;

import java.io.InputStream;

public final class StreamReaders {
    private StreamReaders() {
    }

    public static InputStream readerOf(InputStream stream) {
        return stream;
    }
}
