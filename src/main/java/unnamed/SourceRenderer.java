/*
 * The image renderer (Media3's ImageRenderer with the default image decoders and no output yet).
 */
package unnamed;

import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageRenderer;

public final class SourceRenderer extends ImageRenderer implements PlaybackRenderer {
    public final FrameSource frameSource;

    public SourceRenderer(FrameSource frameSource) {
        super(ImageDecoder.Factory.DEFAULT, null);
        this.frameSource = frameSource;
    }
}
