/*
 * The video renderer's settings (Media3's MediaCodecVideoRenderer.Builder): its codec adapter
 * factory, joining time, decoder fallback, event handler and listener, the dropped frames to report
 * at, and whether it was built already.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class VideoRendererBuilder {
    public final Context context;
    public FrameSource frameSource;
    public long joiningTimeMs;
    public boolean decoderFallback;
    public Handler handler;
    public SurfaceListener listener;
    public int maxDroppedFrames;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
