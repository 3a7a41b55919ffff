/*
 * A buffered writer over a sink (Okio's buffer(sink)), used as DiskCache's journal writer.
 */
package unnamed;

import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class SinkWriter extends ForwardingSink {
    public SinkWriter(Sink target) {
        super(Okio.buffer(target));
    }
}
