/*
 * A MediaCodec as the renderers drive it (Media3's AsynchronousMediaCodecAdapter): configure joins
 * the callback, configures the codec (format, surface, crypto, flags) and starts it; release
 * releases the codec and ends the queueing thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread queueingThread;
    public final CallbackAdapter callback;
    public final CodecCallback onFrameRendered;

    public CodecAdapter(MediaCodec codec, HandlerThread queueingThread, CallbackAdapter callback, CodecCallback onFrameRendered) {
        this.codec = codec;
        this.queueingThread = queueingThread;
        this.callback = callback;
        this.onFrameRendered = onFrameRendered;
    }

    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        callback.start();
        codec.configure(format, surface, crypto, flags);
        codec.start();
    }

    public void release() {
        try {
            codec.release();
        } finally {
            queueingThread.quit();
        }
    }
}
