/*
 * A sink that discards everything written to it (Okio's blackhole); DiskCache's cleanup points
 * the journal at one after a failed rebuild.
 */
package unnamed;

import okio.ForwardingSink;
import okio.Okio;

public final class SinkTarget extends ForwardingSink {
    public SinkTarget() {
        super(Okio.blackhole());
    }
}
