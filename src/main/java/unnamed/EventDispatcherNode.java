/*
 * A modifier node that hands each Event to its sink together with the current value of a
 * composition local read at the node (SwitchedFunction kind 2).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public abstract class EventDispatcherNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /** Takes an event and the local's value at the node. */
    public interface Sink {
        void dispatch(Event event, Object localValue);
    }

    public final Sink sink;

    protected EventDispatcherNode(Sink sink) {
        this.sink = sink;
    }
}
