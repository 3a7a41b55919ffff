/*
 * The ObjectPool's count of holders as a flow: a real MutableSharedFlow that replays the latest
 * count; increment emits the last count plus delta.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SubscriptionCount {
    public final MutableSharedFlow flow;
    public int value;

    public SubscriptionCount(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public synchronized boolean tryEmit(int count) {
        value = count;
        return flow.tryEmit(count);
    }

    public synchronized void increment(int delta) {
        tryEmit(value + delta);
    }
}
