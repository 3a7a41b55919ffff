/*
 * Channel-flow producer that keeps a Function3 transform next to the upstream flow and hands
 * both, with the collector, to a ProducerBody when it is collected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class ProducerCoroutine extends ChannelFlowProducer {
    public final Function3 transform;

    public ProducerCoroutine(Function3 shared, UpstreamFlow upstream, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
        this.transform = shared;
    }

    @Override
    public final ChannelFlowBase createCopy(CoroutineContext other, int capacity, OverflowPolicy onBufferOverflow) {
        return new ProducerCoroutine(this.transform, this.upstream, other, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        Object obj = ComposeUtils.runScoped(new ProducerBody(this, collector, null), continuation);
        // Returns the suspension marker unchanged so the caller suspends; any other completion is
        // reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
