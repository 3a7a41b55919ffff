/*
 * The video renderer built from a VideoRendererBuilder: Media3's MediaCodecVideoRenderer with the
 * builder's codec factory, joining time, fallback, handler and dropped-frame count (the surface
 * listener takes no renderer events, so none are sent).
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

public final class VideoRenderer extends MediaCodecVideoRenderer implements PlaybackRenderer {
    public VideoRenderer(VideoRendererBuilder builder) {
        super(builder.context, builder.frameSource, MediaCodecSelector.DEFAULT, builder.joiningTimeMs,
                builder.decoderFallback, builder.handler, null, builder.maxDroppedFrames);
    }
}
