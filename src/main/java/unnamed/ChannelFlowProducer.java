/*
 * A channel-flow operator over an upstream flow (kotlinx's ChannelFlowOperator, which this
 * extends): kotlinx fuses and buffers it, and hands each collection to collect(ValueCollector)
 * and each change of context, capacity or overflow policy to createCopy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public abstract class ChannelFlowProducer extends ChannelFlowOperator implements ChannelFlowBase {
    public final UpstreamFlow upstream;

    public ChannelFlowProducer(UpstreamFlow upstream, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow.toBufferOverflow());
        this.upstream = upstream;
    }

    public abstract ChannelFlowBase createCopy(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow);

    public abstract Object collect(ValueCollector collector, Continuation continuation);

    @Override
    protected ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return (ChannelFlow) createCopy(context, capacity, OverflowPolicy.of(onBufferOverflow));
    }

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        ValueCollector target = collector instanceof ValueCollector
                ? (ValueCollector) collector
                : (value, next) -> collector.emit(value, next);
        return collect(target, continuation);
    }
}
