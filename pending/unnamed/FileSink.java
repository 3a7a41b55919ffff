/*
 * Writes bytes from a segmented buffer to a FileOutputStream and passes flush and close straight
 * to that stream; anything those calls throw, checked or not, leaves through sneakyThrow without
 * being declared.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements vt3 {
    public final FileOutputStream stream;
    public final i94 timeout;

    public FileSink(FileOutputStream stream, i94 timeout) {
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override
    public final i94 getTimeout() {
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
    public final void write(long byteCount, Buffer2 source) {
        try {
            yv1.r(source.k, 0L, byteCount);
            // Drains from the buffer head: each pass writes at most the readable bytes of the head
            // segment, then lowers both the remaining count and the buffer field k by the same
            // amount, so the two stay in step.
            while (byteCount > 0L) {
                // Called once per chunk, before that chunk is written.
                this.timeout.f();
                Segment2 head = source.j;
                // Example: byteCount 10 with a head holding 4 readable bytes writes 4 and loops
                // with 6 left, by then reading from the segment returned by head.a().
                int toCopy = (int) Math.min(byteCount, head.c - head.b);
                this.stream.write(head.a, head.b, toCopy);
                int pos = head.b += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.k -= copied;
                // A fully consumed head is replaced by head.a() and handed to xn3.a, so the next
                // pass reads from the following segment.
                if (pos == head.c) {
                    source.j = head.a();
                    xn3.a(head);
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
