/*
 * Byte output that is also an NIO writable channel; both write methods return the sink so calls
 * can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink writeByte(int c);
    ByteSink writeUtf8(String string);
}
