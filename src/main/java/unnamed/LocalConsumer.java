/*
 * Something that reads composition locals where it sits (compose-ui's
 * CompositionLocalConsumerModifierNode).
 */
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public interface LocalConsumer extends CompositionLocalConsumerModifierNode {
}
