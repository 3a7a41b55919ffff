/*
 * Output buffers free for reuse: a released pooled buffer is cleared and put back here.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BufferPool {
    public final ArrayDeque<OffsetTimeline> available = new ArrayDeque<>();
}
