/*
 * The flow a channel-flow operator (ChannelFlowProducer) collects from (kotlinx's Flow).
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface UpstreamFlow extends Flow {
}
