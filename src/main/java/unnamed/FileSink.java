/*
 * Writes bytes from a segmented buffer to a FileOutputStream and passes flush and close straight
 * to that stream; anything those calls throw, checked or not, leaves through sneakyThrow without
 * being declared.
 */
package unnamed;

import java.io.FileOutputStream;

import okhttp3.internal.Util;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

public final class FileSink implements Sink {
    public final FileOutputStream stream;
    public final Timeout timeout;

    public FileSink(FileOutputStream stream, Timeout timeout) {
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("sink(");
        builder.append(this.stream);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            Util.checkOffsetAndCount(source.size(), 0L, byteCount);
            // Drains from the buffer head: each pass writes at most the readable bytes of the head
            // segment, then lowers both the remaining count and the buffer size by the same
            // amount, so the two stay in step.
            while (byteCount > 0L) {
                // Called once per chunk, before that chunk is written.
                this.timeout.throwIfReached();
                Segment head = source.head;
                // Example: byteCount 10 with a head holding 4 readable bytes writes 4 and loops
                // with 6 left, by then reading from the segment returned by head.pop().
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.stream.write(head.data, head.pos, toCopy);
                int pos = head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.setSize$okio(source.size() - copied);
                // A fully consumed head is replaced by head.pop() and handed to SegmentPool.recycle, so the next
                // pass reads from the following segment.
                if (pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
