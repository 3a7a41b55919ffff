/*
 * The camera-motion renderer of 360° video: Media3's CameraMotionRenderer (final, so forwarded to).
 */
package unnamed;

import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer;

public final class ExtraRenderer extends ForwardingRenderer implements PlaybackRenderer {
    public ExtraRenderer() {
        super(new CameraMotionRenderer());
    }
}
