/*
 * A flow run through a channel that can be copied with another context, buffer capacity and
 * overflow policy (kotlinx's ChannelFlow, as its operators' createCopy returns it).
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ChannelFlowBase extends Flow {
}
