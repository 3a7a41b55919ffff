/*
 * Channel-flow producer that keeps a TriFunction transform next to the upstream flow and hands
 * both, with the collector, to a ProducerBody when it is collected.
 */
package unnamed;

public final class ProducerCoroutine extends ChannelFlowProducer {
    public final TriFunction transform;

    public ProducerCoroutine(TriFunction shared, UpstreamFlow upstream, ContextChain context, int capacity, OverflowPolicy onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
        this.transform = shared;
    }

    @Override
    public final ChannelFlowBase createCopy(ContextChain other, int capacity, OverflowPolicy onBufferOverflow) {
        return new ProducerCoroutine(this.transform, this.upstream, other, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, ContinuationSink continuation) {
        Object obj = ComposeUtils.runScoped(new ProducerBody(this, collector, null), continuation);
        // Returns the suspension marker unchanged so the caller suspends; any other completion is
        // reported as Unit.
        return obj == CoroutineSuspendMarker.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
