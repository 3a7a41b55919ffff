/*
 * A read-only view of a StateFlow under an obfuscated name (kotlinx's ReadonlyStateFlow, what
 * asStateFlow gives): j is the flow it shows; its value, replay cache and collection are j's.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class zb3 implements StateFlow {
    public final StateFlow<?> j;

    public zb3(StateFlow<?> j) {
        this.j = j;
    }

    @Override
    public Object getValue() {
        return j.getValue();
    }

    @Override
    public List getReplayCache() {
        return j.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return j.collect(collector, continuation);
    }
}
