/*
 * The audio renderer: Media3's MediaCodecAudioRenderer over the shared codec factory and the audio
 * sink (the surface listener takes no renderer events, so none are sent).
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class AudioRenderer extends MediaCodecAudioRenderer implements PlaybackRenderer {
    public AudioRenderer(Context context, FrameSource codecFactory, boolean decoderFallback, Handler handler,
            SurfaceListener listener, AudioOutputSink sink) {
        super(context, codecFactory, MediaCodecSelector.DEFAULT, decoderFallback, handler, null, sink);
    }
}
