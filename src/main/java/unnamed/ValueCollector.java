/*
 * What a flow's values are emitted to (kotlinx's FlowCollector): emit hands one value on.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector {
}
