/*
 * The graphics layer a layer block sets (compose-ui's GraphicsLayerScope).
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public interface LayerScope extends GraphicsLayerScope {
}
