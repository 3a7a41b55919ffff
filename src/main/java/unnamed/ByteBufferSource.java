/*
 * Byte source over a ByteBuffer that passes its bytes to a Buffer2 on each read. It has no timeout
 * and nothing to close.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice starts a view at the original position, so limit is the number of bytes remaining
        // at construction.
        this.buffer = byteBuffer.slice();
        this.limit = this.buffer.capacity();
    }

    @Override // unnamed.ByteSource
    public final void close() {
    }

    @Override // unnamed.ByteSource
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override // unnamed.ByteSource
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.limit) {
            return -1L;
        }
        // Narrows the view's limit so that sink.write is offered at most byteCount bytes. At
        // position 90 with limit 100, a request for 8192 is capped to 10 bytes.
        int end = (int) (byteBuffer.position() + byteCount);
        int max = this.limit;
        if (end > max) {
            end = max;
        }
        ((Buffer) byteBuffer).limit(end);
        return sink.write(byteBuffer);
    }
}
