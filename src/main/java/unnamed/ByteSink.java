/*
 * Byte output that is also an NIO writable channel; both write methods return the sink so calls
 * can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Sink;

public interface ByteSink extends Sink, WritableByteChannel {
    ByteSink writeByte(int c);
    ByteSink writeUtf8(String string);
}
