/*
 * The interaction source of a pressable element (compose-foundation's MutableInteractionSource):
 * presses are emitted into it and the element's look follows them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface InteractionState extends MutableInteractionSource {
}
