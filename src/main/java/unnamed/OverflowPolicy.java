/*
 * What a channel flow's buffer does when full (kotlinx's BufferOverflow, under the names the
 * operator copies use): suspend the sender, drop the oldest value or drop the latest one.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public BufferOverflow toBufferOverflow() {
        return BufferOverflow.valueOf(name());
    }

    public static OverflowPolicy of(BufferOverflow overflow) {
        return valueOf(overflow.name());
    }
}
