/*
 * Adapts a byte buffer to java.io.InputStream, and kind chooses the wrapped type. Kind 0 reads
 * straight from an in-memory Buffer. Kind 1 reads from a RealBufferedSource whose buffer is
 * refilled from its upstream source in 8192-byte requests when it is empty. Each method switches
 * on kind and casts source to match. For kind 1, a closed source makes each method call
 * ErrorReporter.reportError with "closed", then return 0 if that call returns.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;

public final class SourceStream extends InputStream {
    public final byte kind;
    public final BufferedSource source;

    public SourceStream(BufferedSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // Reports the buffered byte count, capped at Integer.MAX_VALUE because the size is
                // a long. Kind 0 never checks for closure.
                return (int) Math.min(((Buffer) this.source).size(), 2147483647L);
            default:
                RealBufferedSource bufferedSource = (RealBufferedSource) this.source;
                if (bufferedSource.closed) {
                    ErrorReporter.reportError("closed");
                    return 0;
                }
                return (int) Math.min(bufferedSource.bufferField.size(), 2147483647L);
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.kind) {
            // Only kind 1 closes anything. Closing a kind 0 stream leaves its buffer untouched.
            case 1:
                ((RealBufferedSource) this.source).close();
                return;
            default:
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        byte kind = this.kind;
        int result = -1;
        BufferedSource source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                // Masking with 255 returns bytes in the range 0 to 255, so the byte 0xFF is not
                // mistaken for the -1 end-of-stream value.
                return buffer.size() > 0 ? buffer.readByte() & 255 : -1;
            default:
                RealBufferedSource bufferedSource = (RealBufferedSource) source;
                Buffer sourceBuffer = bufferedSource.bufferField;
                if (!bufferedSource.closed) {
                    // A refill is tried only when the buffer is empty. A -1 from upstream means
                    // end of stream, and -1 is returned.
                    if (sourceBuffer.size() != 0 || bufferedSource.source.read(sourceBuffer, 8192) != -1) {
                        result = sourceBuffer.readByte() & 255;
                    }
                    return result;
                }
                ErrorReporter.reportError("closed");
                return 0;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        byte kind = this.kind;
        BufferedSource source = this.source;
        // Throws NullPointerException on a null array before any branch runs.
        bytes.getClass();
        switch (kind) {
            case 0:
                return ((Buffer) source).read(bytes, offset, length);
            default:
                RealBufferedSource bufferedSource = (RealBufferedSource) source;
                Buffer sourceBuffer = bufferedSource.bufferField;
                if (bufferedSource.closed) {
                    ErrorReporter.reportError("closed");
                    return 0;
                }
                Util.checkOffsetAndCount(bytes.length, offset, length);
                // Bounds are checked before any refill. At most one refill happens, and only the
                // bytes then buffered are copied, so fewer than length bytes may be returned.
                return (sourceBuffer.size() == 0 && bufferedSource.source.read(sourceBuffer, 8192) == -1) ? -1 : sourceBuffer.read(bytes, offset, length);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        byte kind = this.kind;
        BufferedSource source = this.source;
        switch (kind) {
            case 0:
                return source + ".inputStream()";
            default:
                return source + ".inputStream()";
        }
    }

    private final void release() {
    }

    @Override // java.io.InputStream
    public final long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            case 1:
                outputStream.getClass();
                RealBufferedSource bufferedSource = (RealBufferedSource) this.source;
                Buffer buffer = bufferedSource.bufferField;
                long transferred = 0;
                if (!bufferedSource.closed) {
                    while (true) {
                        // Each pass refills an empty buffer and drains it fully, so the loop ends
                        // only when upstream returns -1. The return value counts every byte
                        // written.
                        if (buffer.size() != 0 || bufferedSource.source.read(buffer, 8192) != -1) {
                            long remaining = buffer.size();
                            transferred += remaining;
                            Util.checkOffsetAndCount(remaining, 0L, remaining);
                            Segment segment = buffer.head;
                            // Écrit chaque segment puis le rend au pool une fois vidé.
                            while (remaining > 0) {
                                segment.getClass();
                                // Writes each segment's readable range, pos to limit, straight
                                // from its array, advancing pos and shrinking size together. An
                                // emptied segment is unlinked from head and recycled. With 10
                                // bytes split across segments of 6 and 4, two writes happen and
                                // both segments are recycled.
                                long chunk = Math.min(remaining, segment.limit - segment.pos);
                                outputStream.write(segment.data, segment.pos, (int) chunk);
                                int pos = segment.pos + ((int) chunk);
                                segment.pos = pos;
                                buffer.setSize$okio(buffer.size() - chunk);
                                remaining -= chunk;
                                if (pos == segment.limit) {
                                    Segment next = segment.pop();
                                    buffer.head = next;
                                    SegmentPool.recycle(segment);
                                    segment = next;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    ErrorReporter.reportError("closed");
                }
                return transferred;
            default:
                // Kind 0 uses the standard InputStream copy, which reads through read(byte[], int,
                // int).
                return super.transferTo(outputStream);
        }
    }
}
