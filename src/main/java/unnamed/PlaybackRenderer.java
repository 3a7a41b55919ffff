/*
 * One renderer of the player (Media3's Renderer) as the renderers factory lists them.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;

public interface PlaybackRenderer extends Renderer {
}
